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
    public final int kind;
    public final Object target;

    public CallableTask(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Kind 0 returns null after running the task; the others return the version registered under
     * the logger's name.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        int mode = this.kind;
        Object obj = this.target;
        // The target must have the type the kind expects, or the cast throws ClassCastException;
        // any kind above 4 expects an InferenceLogger.
        switch (mode) {
            case 0:
                ((Runnable) obj).run();
                return null;
            case 1:
                VisionLogger visionLogger = (VisionLogger) obj;
                return VersionRegistry.shared.versionOf(visionLogger.name);
            case 2:
                ScanLogger scanLogger = (ScanLogger) obj;
                return VersionRegistry.shared.versionOf(scanLogger.name);
            case 3:
                LabelLogger labelLogger = (LabelLogger) obj;
                return VersionRegistry.shared.versionOf(labelLogger.name);
            case 4:
                ObjectLogger objectLogger = (ObjectLogger) obj;
                return VersionRegistry.shared.versionOf(objectLogger.name);
            default:
                InferenceLogger inferenceLogger = (InferenceLogger) obj;
                return VersionRegistry.shared.versionOf(inferenceLogger.name);
        }
    }
}
