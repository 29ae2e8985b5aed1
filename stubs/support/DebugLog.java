// Stand-in name for CameraX's Logger (see app.util.DebugLog).
package support;

public final class DebugLog extends app.util.DebugLog {
    private DebugLog() {
    }
}
