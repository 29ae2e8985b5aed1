/*
 * Packs many unrelated deferred actions into one Runnable: the constructor stores a kind and a
 * payload, and run casts the payload to the type that kind expects before acting, so a mismatched
 * pair fails with ClassCastException. Several kinds re-schedule this same instance: a 250 or 1000
 * ms activity tick, an animation-frame scroll step, and a scheduler worker that resubmits itself
 * after a failure. Their state therefore lives in the payload, not here. Kind 1 delegates to
 * drainQueue, which empties a BackgroundExecutor's queue one task at a time, guarded by its
 * workerState. Kinds 12 and 14 turn buffered latency samples into aggregated events handed to ML
 * Kit's worker executor.
 */
package app.dispatch;

import app.api.ApiClient;

import app.capture.CaptureTask;
import app.capture.RequestHolder;

import app.connection.ClientConnection;
import app.connection.ConnectionHost;
import app.connection.ConnectionTask;

import app.db.DbAccess;
import app.db.impl.DbContract;

import app.detect.AppSettings;
import app.detect.CountdownTimer;

import app.dialog.DialogHost;

import app.label.GroupList;
import app.label.LabelAggregate;
import app.label.LabelAggregateBuilder;
import app.label.LabelEventName;
import app.label.LabelGroupedListMap;
import app.label.LabelGroupedMap;
import app.label.LabelKey;
import app.label.LabelKeyView;
import app.label.LabelLatencyStats;
import app.label.LabelLogger;
import app.label.LabelModelType;
import app.label.LabelRandomAccessList;
import app.label.StatsBuilder;

import app.media.MediaLoader;
import app.media.MediaTrack;
import app.media.extract.Releasable;

import app.objects.ObjectAggregate;
import app.objects.ObjectAggregateBuilder;
import app.objects.ObjectEventName;
import app.objects.ObjectGroupedListMap;
import app.objects.ObjectGroupedMap;
import app.objects.ObjectKey;
import app.objects.ObjectKeyView;
import app.objects.ObjectLatencyStats;
import app.objects.ObjectLogger;
import app.objects.ObjectModelType;
import app.objects.ObjectRandomAccessList;

import app.plate.DispatchTask;

import app.report.EventBuilder;

import app.scheduler.ScheduledTask;
import app.scheduler.TaskQueue;
import app.scheduler.TaskScheduler;

import app.scroll.AutoScroller;
import app.scroll.RampScroller;

import app.state.PendingRequest;

import app.status.ConnectionStatus;

import app.sync.SyncWorker;

import app.tasks.CompletionCallback;
import app.tasks.CompletionListener;

import app.trips.EventDispatcher;
import app.trips.TripDataStore;

import app.util.DebugLog;
import app.util.TaskLogs;

import app.view.AnalysisResult;

import app.widget.DropDownList;
import app.widget.MenuPopup;
import app.widget.OverflowPresenter;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.x8;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.vision.label.defaults.internal.zzd;
import com.norlanor.calverel.ui.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import kotlin.jvm.internal.Intrinsics;
import v4.ListenableResult;

/**
 * Runnable whose work is selected by its kind.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run; values 0 to 20 have their own case and any other value runs the
     * scheduler loop in default.
     */
    public final int kind;
    /**
     * Read only through the cast chosen by kind and never reassigned, so a re-posted instance acts
     * on the same object every time.
     */
    public final Object payload;

    public TaskRunner(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        switch (this.kind) {
            case 0: {
                EventDispatcher eventDispatcher = (EventDispatcher) payload;
                // getAndSet(null) clears the pending value in one step, and only a run that found
                // it set removes the callback from the handler's queue.
                if (((VideoInfo) eventDispatcher.callback).pending.getAndSet(null) != null) {
                    ((Handler) eventDispatcher.handler).removeCallbacks((VideoInfo) eventDispatcher.callback);
                }
                break;
            }
            case 1: {
                BackgroundExecutor backgroundExecutor = (BackgroundExecutor) payload;
                // An Error escaping a task leaves workerState at 4, which would make every later
                // drainQueue return at once; resetting it to 1 under the queue lock lets a new
                // drain start, and then the Error still propagates.
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (backgroundExecutor.queue) {
                        backgroundExecutor.workerState = 1;
                        throw e;
                    }
                }
            }
            case 2:
                ((ListenableResult) payload).cancel(true);
                break;
            case 3: {
                PendingRequest pendingRequest = (PendingRequest) payload;
                pendingRequest.callback = null;
                pendingRequest.target = null;
                break;
            }
            case 4: {
                MainActivity mainActivity = (MainActivity) payload;
                // One timestamp serves both the lastTick update and the 10 second check, so both
                // use the same instant within this tick.
                long currentTimeMillis = System.currentTimeMillis();
                boolean countdownMode = Intrinsics.areEqual(AppSettings.currentMode(), "countdown");
                if (countdownMode) {
                    AppSettings.lastTick.set(currentTimeMillis);
                    // Exports only when no label is active and no export is already pending.
                    if (((String) AppSettings.activeLabel.getValue()) == null && !mainActivity.exportPending) {
                        mainActivity.exportIncident();
                    }
                    CountdownTimer countdownTimer = AppSettings.countdown;
                    // Fires once the countdown has run at least 10000 ms: started at 5000, a tick
                    // at 15000 gives 10000 and dispatches, one at 14999 does not.
                    if (countdownTimer.isRunning() && currentTimeMillis - countdownTimer.startedAt >= 10000L) {
                        countdownTimer.dispatched = true;
                        mainActivity.dispatchSos();
                    }
                }
                // Runs on every tick in either mode, after the countdown checks.
                mainActivity.updatePictureInPicture();
                // Re-posts this same runnable, every 250 ms in countdown mode and every 1000 ms
                // otherwise, so each run schedules the next.
                if (countdownMode) {
                    mainActivity.mainHandler.postDelayed(this, 250L);
                    return;
                } else {
                    mainActivity.mainHandler.postDelayed(this, 1000L);
                    return;
                }
            }
            case 5: {
                SyncWorker worker = (SyncWorker) payload;
                DbAccess db = worker.db;
                // The work is wrapped in a TripDataStore of kind 16 holding the worker and queued
                // on the database, not run on this thread.
                TripDataStore tripDataStore = new TripDataStore(16, worker);
                ((DbContract) db).enqueue(tripDataStore);
                return;
            }

            case 6: {
                MediaLoader loader = (MediaLoader) payload;
                // Each track is reset before its listener, if any, receives the resulting state;
                // clearing the listener and callback afterwards stops this pass from notifying the
                // same track twice.
                for (MediaTrack track : loader.tracks) {
                    track.reset(true);
                    TripDataStore listener = track.listener;
                    if (listener != null) {
                        listener.onEvent(track.state);
                        track.listener = null;
                        track.callback = null;
                    }
                }
                EventDispatcher dispatcher = loader.dispatcher;
                // The resource is released only after every track has been notified, and only when
                // present; nulling it keeps a repeat run from releasing it again.
                Releasable resource = (Releasable) dispatcher.resource;
                if (resource != null) {
                    resource.release();
                    dispatcher.resource = null;
                }
                dispatcher.callback = null;
                return;
            }
            case 7:
                ((ClientConnection) payload).process();
                break;
            case 8: {
                ApiClient client = ((ClientConnection) ((TripDataStore) payload).store).client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 9:
                ((ConnectionTask) payload).listener.onFailure(new ConnectionStatus(4));
                break;
            case 10:
                throw null;
            case 11: {
                Object pendingValue;
                // Swaps the pending value for NOT_SET under mDataLock, as LiveData's own postValue
                // dispatch does, so a postValue that arrives afterwards schedules a fresh
                // dispatch; setValue then runs outside the lock with the value taken.
                synchronized (((LiveData) payload).mDataLock) {
                    pendingValue = ((LiveData) payload).mPendingData;
                    ((LiveData) payload).mPendingData = LiveData.NOT_SET;
                }
                ((LiveData) payload).setValue(pendingValue);
                break;
            }
            case 12: {
                LabelLogger labelLogger = (LabelLogger) payload;
                // Only the aggregated on-device label event is flushed; if nothing was buffered
                // for it, nothing is sent.
                LabelEventName labelEvent = LabelEventName.AGGREGATED_ON_DEVICE_IMAGE_LABEL_DETECTION;
                LabelGroupedMap groupedMap = (LabelGroupedMap) labelLogger.pendingStats.get(labelEvent);
                if (groupedMap != null) {
                    LabelGroupedListMap listMap = (LabelGroupedListMap) groupedMap;
                    LabelKeyView keyView = listMap.keys;
                    // The key view is built lazily on first use and cached on the map for later
                    // flushes.
                    if (keyView == null) {
                        keyView = new LabelKeyView(listMap, listMap.map);
                        listMap.keys = keyView;
                    }
                    // Each key yields one aggregated event carrying its own latency statistics.
                    for (Object key : keyView) {
                        Collection collection = (Collection) groupedMap.map.get(key);
                        // An absent collection becomes an empty list, but each group needs at
                        // least one sample, since the mean below divides by its size and zero
                        // would throw ArithmeticException.
                        if (collection == null) {
                            collection = new ArrayList(3);
                        }
                        List list = (List) collection;
                        // Copies the group's values into a new ArrayList, through a view chosen by
                        // whether the backing list supports random access, so sorting reorders
                        // only the copy.
                        ArrayList latencies = new ArrayList(!(list instanceof RandomAccess) ? new GroupList(groupedMap, key, list, null) : new LabelRandomAccessList(groupedMap, key, list, null));
                        Collections.sort(latencies);
                        StatsBuilder statsBuilder = new StatsBuilder();
                        Iterator latencyIterator = latencies.iterator();
                        // Worked example: samples 30, 10, 20 sort to 10, 20, 30; the total is 60
                        // and the mean is 60 / 3 = 20, with integer division dropping any
                        // remainder.
                        long total = 0;
                        while (latencyIterator.hasNext()) {
                            total += ((Long) latencyIterator.next()).longValue();
                        }
                        // Masking with Long.MAX_VALUE clears the sign bit, so every stored
                        // statistic is non-negative; -1 would become Long.MAX_VALUE.
                        statsBuilder.mean = (total / latencies.size()) & Long.MAX_VALUE;
                        // Percentiles are read from the sorted copy at 100, 75, 50, 25 and 0.
                        statsBuilder.max = LabelLogger.percentile(latencies, 100.0d) & Long.MAX_VALUE;
                        statsBuilder.p75 = LabelLogger.percentile(latencies, 75.0d) & Long.MAX_VALUE;
                        statsBuilder.p50 = LabelLogger.percentile(latencies, 50.0d) & Long.MAX_VALUE;
                        statsBuilder.p25 = LabelLogger.percentile(latencies, 25.0d) & Long.MAX_VALUE;
                        statsBuilder.min = LabelLogger.percentile(latencies, 0.0d) & Long.MAX_VALUE;
                        LabelLatencyStats latencyStats = new LabelLatencyStats(statsBuilder);
                        int size = latencies.size();
                        LabelKey labelKey = (LabelKey) key;
                        EventBuilder eventBuilder = new EventBuilder(10);
                        eventBuilder.modelType = LabelModelType.TYPE_THICK;
                        LabelAggregateBuilder aggregateBuilder = new LabelAggregateBuilder();
                        // Masking with Integer.MAX_VALUE leaves a list size unchanged, since a
                        // size is never negative.
                        aggregateBuilder.count = size & Integer.MAX_VALUE;
                        aggregateBuilder.key = labelKey;
                        aggregateBuilder.stats = latencyStats;
                        eventBuilder.aggregate = new LabelAggregate(aggregateBuilder);
                        RequestHolder requestHolder = new RequestHolder(eventBuilder, 0);
                        String currentId = labelLogger.currentId();
                        // Each event is sent on ML Kit's worker thread executor through a
                        // DispatchTask of kind 6, tagged with the logger's current id as read at
                        // this moment.
                        MLTaskExecutor.workerThreadExecutor().execute(new DispatchTask(labelLogger, requestHolder, labelEvent, currentId, 6));
                    }
                    // The entry is dropped only after every key has been sent, so its samples are
                    // not sent again by the next flush.
                    labelLogger.pendingStats.remove(labelEvent);
                    break;
                }
                break;
            }
            case 13: {
                AutoScroller autoScroller = (AutoScroller) payload;
                DropDownList target = autoScroller.target;
                RampScroller scroller = autoScroller.scroller;
                // Does nothing once animating is false; the runnable is then not re-posted, which
                // ends the scroll loop.
                if (autoScroller.animating) {
                    // A reset restarts the ramp at the current time, with no stop time (-1) and a
                    // stop value of 0.5.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.lastTime = startTime;
                        scroller.stopValue = 0.5f;
                    }
                    // Stops when a stop was requested and its ramp-down has fully elapsed
                    // (stopTime 1000 with rampDownDuration 500 stops once the time passes 1500),
                    // or when shouldAnimate reports false.
                    if ((scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                    } else {
                        // The cancel event is sent only on the first frame after needsCancel was
                        // set.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // ACTION_CANCEL so the target drops its current touch gesture
                            MotionEvent motionEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            target.onTouchEvent(motionEvent);
                            motionEvent.recycle();
                        }
                        if (scroller.lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        } else {
                            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            float value = scroller.valueAt(currentAnimationTimeMillis);
                            long elapsed = currentAnimationTimeMillis - scroller.lastTime;
                            // lastTime advances every frame, so each delta covers only the time
                            // since the previous frame.
                            scroller.lastTime = currentAnimationTimeMillis;
                            // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v =
                            // 0.5: a 16 ms frame at v = 0.5 with velocity 0.5 scrolls (int) (16 *
                            // 1 * 0.5) = 8 pixels, and the cast truncates toward zero.
                            int delta = (int) (elapsed * ((value * 4.0f) + ((-4.0f) * value * value)) * scroller.velocity);
                            autoScroller.listTarget.scrollListBy(delta);
                            // Schedules the next step for the list's next animation frame.
                            target.postOnAnimation(this);
                        }
                    }
                }
                break;
            }
            case 14: {
                ObjectLogger objectLogger = (ObjectLogger) payload;
                ObjectEventName objectEvent = ObjectEventName.AGGREGATED_ON_DEVICE_OBJECT_INFERENCE;
                ObjectGroupedMap groupedMap = (ObjectGroupedMap) objectLogger.pendingStats.get(objectEvent);
                if (groupedMap != null) {
                    ObjectGroupedListMap listMap = (ObjectGroupedListMap) groupedMap;
                    ObjectKeyView keyView = listMap.keys;
                    if (keyView == null) {
                        keyView = new ObjectKeyView(listMap, listMap.map);
                        listMap.keys = keyView;
                    }
                    for (Object key : keyView) {
                        Collection collection = (Collection) groupedMap.map.get(key);
                        if (collection == null) {
                            collection = new ArrayList(3);
                        }
                        List list = (List) collection;
                        ArrayList latencies = new ArrayList(!(list instanceof RandomAccess) ? new GroupList(groupedMap, key, list, null) : new ObjectRandomAccessList(groupedMap, key, list, null));
                        Collections.sort(latencies);
                        StatsBuilder statsBuilder = new StatsBuilder();
                        Iterator latencyIterator = latencies.iterator();
                        long total = 0;
                        while (latencyIterator.hasNext()) {
                            total += ((Long) latencyIterator.next()).longValue();
                        }
                        statsBuilder.mean = (total / latencies.size()) & Long.MAX_VALUE;
                        statsBuilder.max = ObjectLogger.percentile(latencies, 100.0d) & Long.MAX_VALUE;
                        statsBuilder.p75 = ObjectLogger.percentile(latencies, 75.0d) & Long.MAX_VALUE;
                        statsBuilder.p50 = ObjectLogger.percentile(latencies, 50.0d) & Long.MAX_VALUE;
                        statsBuilder.p25 = ObjectLogger.percentile(latencies, 25.0d) & Long.MAX_VALUE;
                        statsBuilder.min = ObjectLogger.percentile(latencies, 0.0d) & Long.MAX_VALUE;
                        ObjectLatencyStats latencyStats = new ObjectLatencyStats(statsBuilder);
                        int size = latencies.size();
                        ObjectKey objectKey = (ObjectKey) key;
                        x8 objectEventBuilder = new x8(2);
                        objectEventBuilder.Q = ObjectModelType.TYPE_THICK;
                        ObjectAggregateBuilder aggregateBuilder = new ObjectAggregateBuilder();
                        aggregateBuilder.count = size & Integer.MAX_VALUE;
                        aggregateBuilder.key = objectKey;
                        aggregateBuilder.stats = latencyStats;
                        objectEventBuilder.U = new ObjectAggregate(aggregateBuilder);
                        RequestHolder requestHolder = new RequestHolder(objectEventBuilder, 0);
                        String currentId = objectLogger.currentId();
                        MLTaskExecutor.workerThreadExecutor().execute(new DispatchTask(objectLogger, requestHolder, objectEvent, currentId, 7));
                    }
                    objectLogger.pendingStats.remove(objectEvent);
                    break;
                }
                break;
            }
            case 15: {
                DropDownList dropDownList = (DropDownList) payload;
                // Clears the stored hover runnable first, so the refreshed drawable state no
                // longer counts a hover update as pending.
                dropDownList.hoverRunnable = null;
                dropDownList.drawableStateChanged();
                break;
            }
            case 16: {
                ActionMenuView actionMenuView = ((Toolbar) payload).N;
                // Shows the overflow menu only when both the ActionMenuView and its presenter are
                // non-null; otherwise does nothing.
                if (actionMenuView != null) {
                    OverflowPresenter presenter = actionMenuView.i0;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                    break;
                }
                break;
            }
            case 17: {
                CompletionListener completionListener = (CompletionListener) payload;
                // onComplete runs while holding the listener's lock, so it cannot interleave with
                // other code synchronized on that same lock.
                synchronized (completionListener.lock) {
                    ((CompletionCallback) completionListener.callback).onComplete();
                }
                break;
            }
            case 18: {
                DialogHost dialogHost = (DialogHost) payload;
                dialogHost.dismissListener.onDismiss(null);
                break;
            }
            case 19:
                ((MenuPopup) payload).refresh();
                throw null;
            case 20: {
                AnalysisResult analysisResult = (AnalysisResult) payload;
                // Removes any other queued copy of this runnable first, so at most one simulated
                // event stays pending.
                analysisResult.removeCallbacks(this);
                MotionEvent lastEvent = analysisResult.lastMotionEvent;
                if (lastEvent != null) {
                    // tool type 3 is a mouse
                    boolean isMouse = lastEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
                    int actionMasked = lastEvent.getActionMasked();
                    // For a mouse, repeating stops when the last event was HOVER_EXIT or UP; for
                    // any other tool it stops only at UP.
                    if (!isMouse ? actionMasked != MotionEvent.ACTION_UP : actionMasked != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP) {
                        // A last event of HOVER_ENTER or HOVER_MOVE repeats as HOVER_MOVE so the
                        // pointer stays hovering; anything else, such as DOWN or MOVE, repeats as
                        // MOVE.
                        int action = (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) ? MotionEvent.ACTION_HOVER_MOVE : MotionEvent.ACTION_MOVE;
                        analysisResult.sendSimulatedEvent(lastEvent, action, analysisResult.lastEventTime, false);
                    }
                    break;
                }
                break;
            }
            default:
                while (true) {
                    TaskScheduler scheduler = (TaskScheduler) payload;
                    ScheduledTask task;
                    // The next task is taken under the scheduler's monitor, and a null result ends
                    // this worker's loop.
                    synchronized (scheduler) {
                        task = scheduler.nextTask();
                    }
                    if (task == null) {
                        return;
                    }
                    TaskQueue queue = task.queue;
                    // A task handed out to run must belong to a queue; checkNotNull throws
                    // otherwise.
                    Intrinsics.checkNotNull(queue);
                    TaskScheduler owner = (TaskScheduler) payload;
                    // Checking FINE once per task keeps the start time (-1 when not logging)
                    // consistent with the finish or failure log.
                    boolean isLoggable = TaskScheduler.logger.isLoggable(Level.FINE);
                    long startNanos;
                    if (isLoggable) {
                        startNanos = System.nanoTime();
                        TaskLogs.log(task, queue, "starting");
                    } else {
                        startNanos = -1L;
                    }
                    try {
                        TaskScheduler.runTask(owner, task);
                    } catch (Throwable th) {
                        try {
                            // hand the loop to a fresh worker before propagating the failure
                            ((ThreadPoolExecutor) owner.backend.executor).execute(this);
                            // The original Throwable still propagates after the resubmission, and
                            // the finally block logs the failed run's duration when FINE is
                            // enabled.
                            throw th;
                        } finally {
                            if (isLoggable) {
                                TaskLogs.log(task, queue, "failed a run in ".concat(TaskLogs.formatDuration(System.nanoTime() - startNanos)));
                            }
                        }
                    }
                    if (isLoggable) {
                        // After a successful run the loop asks the scheduler for the next task.
                        TaskLogs.log(task, queue, "finished run in ".concat(TaskLogs.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
        }
    }

    /**
     * Runs queued tasks on the calling thread until the queue is empty. Under the queue lock it
     * first claims the worker by setting state 4, returning at once if another drain already holds
     * it. It then polls one task at a time, releasing the lock while that task runs. A
     * RuntimeException is logged and the loop continues; an Error leaves with workerState still 4.
     */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable runnable;
                synchronized (((BackgroundExecutor) this.payload).queue) {
                    if (!started) {
                        BackgroundExecutor executor = (BackgroundExecutor) this.payload;
                        // 4 marks a running worker, 1 an idle one
                        if (executor.workerState == 4) {
                            return;
                        }
                        // Incremented once per drain that claims the worker, not once per task.
                        executor.workerRunCount += 1L;
                        executor.workerState = 4;
                        started = true;
                    }
                    runnable = (Runnable) ((BackgroundExecutor) this.payload).queue.poll();
                    // Marking the worker idle in the same locked step as the empty poll leaves no
                    // gap where the queue is empty but the state still reads running.
                    if (runnable == null) {
                        ((BackgroundExecutor) this.payload).workerState = 1;
                        return;
                    }
                }
                // Thread.interrupted() clears the flag before each task, so one task's interrupt
                // does not reach the next; any flag seen is restored in finally when the drain
                // ends.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    DebugLog.report("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Sets kind 10 and keeps only the capture task as payload.
     */
    public TaskRunner(ConnectionHost connectionHost, CaptureTask captureTask) {
        this.kind = 10;
        this.payload = captureTask;
    }

    /**
     * Sets kind 12 with the label logger as payload, so run flushes its buffered label latencies.
     */
    public TaskRunner(LabelLogger labelLogger, zzd zzd) {
        this.kind = 12;
        this.payload = labelLogger;
    }

    /**
     * Sets kind 14 with the object logger as payload, so run flushes its buffered object
     * latencies.
     */
    public TaskRunner(ObjectLogger objectLogger, com.google.mlkit.vision.objects.defaults.internal.zzd zzd) {
        this.kind = 14;
        this.payload = objectLogger;
    }
}
