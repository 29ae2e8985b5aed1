// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the name n1.H_2.
package n1;

public interface H_2 {
}
