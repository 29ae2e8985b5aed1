// Stand-in for androidx.compose.ui.Alignment.Companion under the name ui.AlignmentCompanion.
package ui;

public final class AlignmentCompanion {
    public static final androidx.compose.ui.Alignment centerStart = R0.c_2.Q;
}
