// Stand-in for androidx.compose.ui.text.font.FontWeight.
package androidx.compose.ui.text.font;

public class FontWeight {
    public final int weight;

    public FontWeight(int weight) {
        // No range check here; Compose's FontWeight requires a weight from 1 to 1000.
        this.weight = weight;
    }
}
