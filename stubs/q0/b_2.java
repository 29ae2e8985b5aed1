// Stand-in for androidx.compose.foundation.lazy.LazyItemScopeImpl (the receiver of an item's content).
package q0;

public class b_2 {
    public static final b_2 INSTANCE = new b_2();
}
