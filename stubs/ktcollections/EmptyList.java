// Stand-in for kotlin.collections.EmptyList under the name ktcollections.EmptyList: implemented by the one empty list, J4.v_2.N.
package ktcollections;

import java.util.List;

public interface EmptyList extends List<Object> {
    /** Raw, as Kotlin's emptyList() is typed to whatever list the caller wants. */
    @SuppressWarnings("rawtypes")
    List INSTANCE = J4.v_2.N;
}
