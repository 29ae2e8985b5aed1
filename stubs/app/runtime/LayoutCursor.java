// Stand-in for kotlin.jvm.internal.Ref.FloatRef under the name app.runtime.LayoutCursor (its element named y).
package app.runtime;

public final class LayoutCursor {
    public float y;
}
