// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (Modifier.weight): has no effect here.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement implements R0.p_2 {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
