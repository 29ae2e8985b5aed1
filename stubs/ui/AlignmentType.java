// Stand-in for androidx.compose.ui.Alignment under the name ui.AlignmentType.
package ui;

public interface AlignmentType {
}
