// Stand-in for androidx.compose.foundation.lazy.LazyDslKt (a = LazyColumn): runs the list content and composes every item.
package d4;

public final class c5_2 {
    public static void a(Object modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
            Object fling, boolean userScrollEnabled, Object overscroll, Object content, Object composer, int changed) {
        // Every item is composed, not just the visible ones as in LazyColumn.
        compose.UiNode list = compose.Ui.c(composer).open(new compose.UiNode("list", null));
        ((kotlin.jvm.functions.Function1) content).invoke(
                new androidx.compose.foundation.lazy.LazyListScopeImpl(composer));
        compose.Ui.c(composer).close(list);
    }
}
