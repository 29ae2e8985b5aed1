package app.detect;

import android.content.Context;
import android.util.Log;

import org.jetbrains.annotations.NotNull;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;

import lang.NullChecks;

/**
 * Writes uncaught exceptions to the crash log, then hands them on to the previous handler.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public final Context context;

    /**
     * The previous handler may be null. In that case nothing else sees the exception.
     */
    public CrashReporter(Thread.UncaughtExceptionHandler uncaughtExceptionHandler, Context context) {
        this.defaultHandler = uncaughtExceptionHandler;
        this.context = context;
    }

    @Override
    public void uncaughtException(@NotNull Thread th, @NotNull Throwable th2) {
        Context context = this.context;
        CrashLog crashLog = CrashLog.INSTANCE;
        // Any failure while building or writing the log, including a null context, is caught so
        // the previous handler still runs.
        try {
            NullChecks.checkNotNull(context);
            String str = "Uncaught on thread " + th.getName() + ":\n" + Log.getStackTraceString(th2);
            crashLog.writeCrashLog(context, str);
        } catch (Throwable th3) {
            L6.a(th3);
        }
        // This runs after the log write, so the crash is recorded before the previous handler
        // receives it.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(th, th2);
        }
    }
}
