// Stand-in for Media3's ProgressHolder under its other renamed name, progress.ProgressHolder.
package progress;

public final class ProgressHolder extends tracking.ProgressHolder {
}
