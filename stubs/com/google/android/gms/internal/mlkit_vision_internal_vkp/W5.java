// Stand-in for CameraXExecutors (directExecutor, mainThreadExecutor) under its renamed name.
package com.google.android.gms.internal.mlkit_vision_internal_vkp;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class W5 {
    /** Runs each task at once on the calling thread. */
    public static Executor a() {
        return Runnable::run;
    }

    /** Posts each task to the main looper. */
    public static Executor d() {
        Handler handler = new Handler(Looper.getMainLooper());
        // A task the main looper refuses to post is silently dropped, whereas CameraX's executor
        // throws RejectedExecutionException.
        return handler::post;
    }
}
