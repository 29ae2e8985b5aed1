// Stand-in for Media3's ProgressHolder (renamed tracking.ProgressHolder): export progress in percent.
package tracking;

public class ProgressHolder {
    public int progress;
}
