// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the name o0.O_2.
package o0;

public interface O_2 {
}
