// Stand-in name for CameraX's Logger (see app.util.DebugLog).
package logging;

public final class DebugLog extends app.util.DebugLog {
    private DebugLog() {
    }
}
