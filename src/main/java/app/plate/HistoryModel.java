/*
 * Holds one Boolean flag, created false, that all history rows share.
 */
package app.plate;

/** State shared by the history rows: statusFlag holds the Boolean that picks each row's status line. */
public final class HistoryModel {
    public final F0.i0_2 statusFlag = F0.b_2.n(Boolean.FALSE);
}
