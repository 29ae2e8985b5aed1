// Stand-in for kotlin.collections.EmptyList under the name kt.collections.EmptyList: implemented by the one empty list, J4.v_2.N.
package kt.collections;

import java.util.List;

public interface EmptyList extends List<Object> {
    EmptyList INSTANCE = J4.v_2.N;
}
