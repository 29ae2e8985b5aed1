// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the name o0.u_2.
package o0;

public interface u_2 {
}
