// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the name lazylist.LazyListScope.
package lazylist;

public interface LazyListScope {
    void items(int count, Object key, Object contentType, Object itemContent);
}
