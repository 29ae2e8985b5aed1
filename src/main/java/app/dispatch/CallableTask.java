/*
 * Adapts one of several targets to Callable according to kind. Kind 0 runs the target as a
 * Runnable and yields null. Kinds 1 to 4, and any other value, cast the target to a specific
 * logger type and return what the shared VersionRegistry reports for that logger's name.
 */
package app.dispatch;

import app.inference.InferenceLogger;
import app.label.LabelLogger;
import app.objects.ObjectLogger;
import app.scan.ScanLogger;
import app.util.VisionLogger;
import app.version.VersionRegistry;

import java.util.concurrent.Callable;

/**
 * Callable that runs a task or looks up a logger's library version.
 */
public final class CallableTask implements Callable {
    /**
     * Must match the runtime type of target, since call casts target by this value; a mismatched
     * pair fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CallableTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((Runnable) target).run();
                return null;
            case 1:
                VisionLogger visionLogger = (VisionLogger) target;
                return VersionRegistry.shared.versionOf(visionLogger.name);
            case 2:
                ScanLogger scanLogger = (ScanLogger) target;
                return VersionRegistry.shared.versionOf(scanLogger.name);
            case 3:
                LabelLogger labelLogger = (LabelLogger) target;
                return VersionRegistry.shared.versionOf(labelLogger.name);
            case 4:
                ObjectLogger objectLogger = (ObjectLogger) target;
                return VersionRegistry.shared.versionOf(objectLogger.name);
            // Every kind outside 0 to 4 lands here, so the target must then be an InferenceLogger.
            default:
                InferenceLogger inferenceLogger = (InferenceLogger) target;
                return VersionRegistry.shared.versionOf(inferenceLogger.name);
        }
    }
}
