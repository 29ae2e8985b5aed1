// Stand-in for androidx.compose.ui.Alignment.Companion under the name ui.Alignments.
package ui;

public final class Alignments {
    public static final androidx.compose.ui.Alignment centerVertically = R0.c_2.X;
    public static final androidx.compose.ui.Alignment start = R0.c_2.Z;
    public static final androidx.compose.ui.Alignment top = R0.c_2.W;
}
