// Stand-in for androidx.compose.material3 LinearProgressIndicator: records the progress.
package C0;

public final class w0_2 {
    public static void a(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, Object composer, int changed) {
        Object value = progress instanceof kotlin.jvm.functions.Function0
                ? ((kotlin.jvm.functions.Function0) progress).invoke() : progress;
        // Only records the value; Material3 draws an indicator.
        compose.Ui.c(composer).leaf(new compose.UiNode("progress", String.valueOf(value)));
    }
}
