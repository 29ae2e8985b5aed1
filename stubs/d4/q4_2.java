// Stand-in for androidx.compose.foundation.CanvasKt (a = Canvas): runs onDraw on a recording canvas.
package d4;

public final class q4_2 {
    public static void a(int changed, Object composer, Object modifier, Object onDraw) {
        // onDraw runs once, during composition, rather than at each draw as in Compose.
        androidx.compose.ui.graphics.drawscope.DrawScopeImpl scope = new androidx.compose.ui.graphics.drawscope.DrawScopeImpl();
        ((kotlin.jvm.functions.Function1) onDraw).invoke(scope);
        compose.UiNode node = compose.Ui.c(composer).leaf(new compose.UiNode("canvas", null));
        node.value = scope.operations + " draw calls" + (scope.images > 0 ? ", " + scope.images + " images" : "");
        compose.Ui.applyModifier(node, modifier);
    }
}
