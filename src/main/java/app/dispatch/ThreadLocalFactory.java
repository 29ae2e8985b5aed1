/*
 * Gives each thread its own initial value, chosen by kind: a Looper-dependent object for kind 0,
 * the Long 0 for kind 1, a private Random for kind 2 and otherwise a strict UTC date formatter.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.W5;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import okhttp3.internal.Util;

/**
 * Supplies the per-thread initial value selected by the kind.
 */
public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    return W5.d();
                }
                // A non-main thread with its own Looper gets a TransformStartTask bound to that
                // looper; a thread without a Looper gets null.
                if (Looper.myLooper() != null) {
                    return new TransformStartTask(new Handler(Looper.myLooper()));
                }
                return null;
            case 1:
                return 0L;
            case 2:
                return new Random();
            default:
                // One formatter per thread, since SimpleDateFormat is not thread-safe; non-lenient
                // parsing rejects out-of-range fields instead of rolling them over.
                DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                dateFormat.setLenient(false);
                dateFormat.setTimeZone(Util.UTC);
                return dateFormat;
        }
    }
}
