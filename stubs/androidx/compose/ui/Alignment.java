// Stand-in for androidx.compose.ui.Alignment (and its Horizontal/Vertical kinds): a named value, layout is not computed.
package androidx.compose.ui;

public final class Alignment implements R0.h, R0.g_2, R0.f_2, ui.AlignmentType, ui.VerticalAlignment {
    public final String name;

    public Alignment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
