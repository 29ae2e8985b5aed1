/*
 * Acts as an uncaught-exception handler. It builds a report from the thread's name and the stack
 * trace of the error and writes it with CrashLog. Only after that does it pass the same thread and
 * error to the handler it was given, if there is one.
 */
package app.detect;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;

/**
 * Writes uncaught exceptions to the crash log, then hands them on to the previous handler.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public final Context context;

    public CrashReporter(Thread.UncaughtExceptionHandler previousHandler, Context context) {
        this.defaultHandler = previousHandler;
        this.context = context;
    }

    @Override
    public void uncaughtException(@NotNull Thread thread, @NotNull Throwable error) {
        Context context = this.context;
        CrashLog crashLog = CrashLog.INSTANCE;
        // Any failure while logging is caught and passed to L6.a, including a null context
        // rejected by checkNotNull. This means the previous handler still runs.
        try {
            Intrinsics.checkNotNull(context);
            String report = "Uncaught on thread " + thread.getName() + ":\n" + Log.getStackTraceString(error);
            crashLog.writeCrashLog(context, report);
        } catch (Throwable logError) {
            L6.a(logError);
        }
        Thread.UncaughtExceptionHandler previousHandler = this.defaultHandler;
        // With no previous handler, handling ends after the log write.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, error);
        }
    }
}
