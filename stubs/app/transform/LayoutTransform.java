// Stand-in for Compose's Matrix (R8-renamed): the text field's transform to the root.
package app.transform;

public final class LayoutTransform {
    public final float[] values = {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
}
