// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (a = INSTANCE).
// The clip card's body (ReportPanelContent, run in RenderHelpers.iconCard's column) casts its receiver to
// layout.RowScope, the name that code gives the receiver, so this instance carries that name too.
package o0;

public class v_2 implements androidx.compose.foundation.layout.ColumnScope, layout.RowScope {
    public static final v_2 a = new v_2();
}
