// Stand-in for kotlin.collections.EmptyList under the name app.collections.EmptyItems: implemented by the one empty list, J4.v_2.N.
package app.collections;

import java.util.List;

public interface EmptyItems extends List<Object> {
    EmptyItems INSTANCE = J4.v_2.N;
}
