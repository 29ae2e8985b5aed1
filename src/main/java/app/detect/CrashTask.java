/*
 * Kind 0 reads the exit history the system keeps for this app and keeps abnormal exits newer than
 * a timestamp stored in the private "crash" preferences. It appends one report per exit to
 * crash.txt through CrashLog.writeCrashLog, oldest first, and moves the stored timestamp forward
 * after each report. Kind 1 only queues a kind 2 task on a new one-thread executor, so the
 * Starter.start call runs on that thread instead of the caller's.
 */
package app.detect;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;

import collections.ListCopies;
import compat.ExitInfoCompat;
import config.Settings;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import results.Failure;
import startup.StartTarget;
import startup.Starter;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Task chosen by {@code kind}: 0 writes new abnormal process exits to the crash log, 1 runs kind 2
 * on a new single-thread executor, any other value calls {@link Starter#start}.
 */
public final class CrashTask implements Runnable {
    public final int kind;
    public final Context context;
    public CrashTask(Context context, int kind) { this.kind = kind; this.context = context; }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                Context c = context;
                try {
                    ActivityManager am = c.getSystemService(ActivityManager.class);
                    SharedPreferences disk = c.getSharedPreferences("crash", Context.MODE_PRIVATE);
                    // "t" holds the timestamp of the last exit already written; it is 0 on the
                    // first run, so every matching exit in the history counts then.
                    long after = disk.getLong("t", 0L);
                    Iterable all = ExitInfoCompat.historicalExitReasons(am);
                    Intrinsics.checkNotNullExpressionValue(all, "getHistoricalProcessExitReasons(...)");
                    ArrayList fresh = new ArrayList();
                    for (Object o : all) {
                        ApplicationExitInfo exit = (ApplicationExitInfo) o;
                        // The comparison is strict, so the exit whose timestamp was stored last
                        // time is not written again. Only reasons 3 to 6 pass, and the switch
                        // below gives each of these four its own label.
                        if (exit.getTimestamp() > after
                                && SetsKt.setOf(new Integer[]{4, 5, 6, 3}).contains(exit.getReason())) {
                            fresh.add(o);
                        }
                    }
                    // Comparator kind 0 orders exits by timestamp, oldest first, so the stored
                    // timestamp only ever grows. If a write throws partway through, the exits
                    // already written stay marked and the rest are tried again on the next run.
                    for (Object item : ListCopies.sortedWith(fresh, new SortKeyComparator(0))) {
                        ApplicationExitInfo info = (ApplicationExitInfo) item;
                        String kind = "";
                        String stack = "";
                        int reason = info.getReason();
                        // Reason 4 (labelled Java crash) skips the trace, so its report carries an
                        // empty stack.
                        if (reason != 4) {
                            Object traceOrErr;
                            try {
                                InputStream in = info.getTraceInputStream();
                                if (in == null) {
                                    traceOrErr = null;
                                } else {
                                    try {
                                        // The whole trace is read into memory and copied byte by
                                        // byte into an array, which is then decoded as UTF-8.
                                        Collection bytes = ArraysKt.toList(ByteStreamsKt.readBytes(in));
                                        byte[] data = new byte[bytes.size()];
                                        Iterator byteIterator = bytes.iterator();
                                        int n = 0;
                                        while (byteIterator.hasNext()) {
                                            data[n] = ((Number) byteIterator.next()).byteValue();
                                            n++;
                                        }
                                        Charset charset = Charsets.UTF_8;
                                        traceOrErr = new String(data, charset);
                                    } catch (Throwable readError) {
                                        // On a read error the stream is closed with that error
                                        // attached, then the error is thrown on to the catch
                                        // below.
                                        CloseableKt.closeFinally(in, readError);
                                        throw readError;
                                    }
                                    in.close();
                                }
                            } catch (Throwable tErr) {
                                traceOrErr = L6.a(tErr);
                            }
                            // A null stream, or a Failure stored by the catch, leaves the stack as
                            // "", so the report is still written without a trace.
                            if (traceOrErr instanceof Failure) traceOrErr = null;
                            stack = (String) traceOrErr;
                            if (stack == null) stack = "";
                        }
                        switch (reason) {
                            case 3: kind = "out of memory"; break;
                            case 4: kind = "Java crash"; break;
                            case 5: kind = "native crash"; break;
                            case 6: kind = "not responding (ANR)"; break;
                            default: kind = "code " + reason; break;
                        }
                        String desc = info.getDescription();
                        if (desc == null) desc = "";
                        CrashLog.INSTANCE.writeCrashLog(c,
                                "Previous run ended: " + kind + " — " + desc
                                        + " (pss " + (info.getPss() / 1024) + " MB)\n" + stack);
                        // The timestamp is saved after each report rather than once at the end;
                        // apply() writes it in the background.
                        disk.edit().putLong("t", info.getTimestamp()).apply();
                    }
                } catch (Throwable t) {
                    // Any error ends the scan early; L6.a's result is dropped, so run still
                    // returns normally.
                    L6.a(t);
                }
                break;
            case 1:
                // With zero core threads, at most one thread, zero keep-alive and an unbounded
                // queue, one worker runs the queued task and then stops once it is idle.
                ThreadPoolExecutor stopper = new ThreadPoolExecutor(
                        0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
                // Kind 2 matches no case, so that task takes the default branch.
                stopper.execute(new CrashTask(context, 2));
                break;
            default:
                final Context appContext = context;
                final StartTarget target = new StartTarget();
                Settings settings = Starter.DEFAULT_SETTINGS;
                Starter.start(appContext, target, settings, false);
                break;
        }
    }
}
