// Stand-in for androidx.compose.ui.layout.MeasurePolicy (row, column and box policies): layout is not computed here.
package androidx.compose.ui.layout;

public final class MeasurePolicyImpl implements n1.H_2, o0.O_2, o0.u_2, layout.MeasurePolicy, layout.RowMeasurePolicy,
        layout.ColumnMeasurePolicy {
    public static final MeasurePolicyImpl INSTANCE = new MeasurePolicyImpl();
}
