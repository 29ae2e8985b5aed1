package app.capture

import android.hardware.camera2.CameraCaptureSession
import android.util.Log
import android.util.SparseBooleanArray
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk
import camera2.ComboCaptureCallback
import camera2.RequestListener
import com.google.android.gms.internal.mlkit_vision_internal_vkp.W5
import common.CompositeListener
import common.SharedHolder
import concurrency.PendingResult
import concurrent.CompletionFuture
import executors.SerialExecutor
import futures.FutureUtils
import futures.ImmediateFuture
import mappers.IndexedFunction
import media.FlagBits
import media.TrackFormat
import mediautil.Checks
import model.QuirkList
import player.TripleArgRunnable
import quirks.QuirkRegistry
import scroll.ScrollConnection
import scrolling.ScrollLogic
import units.FlingVelocity
import wrappers.TargetHolder
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.Executor

/**
 * cameraCaptureCallbacks holds a different type depending on the constructor: a
 * SparseBooleanArray, a QuirkList, a synchronized list, a CompositeListener, or whatever is passed
 * directly. Each method casts it to the type it expects, so calling a method that does not match
 * how the object was built throws ClassCastException.
 */
class CaptureRequestTracker : RenderListener, ScrollConnection, FormatListener {

    /**
     * In builder mode, monitoring starts false so that add is allowed.
     */
    constructor() : this(SparseBooleanArray(), false)

    var monitoring: Boolean

    val cameraCaptureCallbacks: Any

    constructor(executor: Executor) : this(QuirkRegistry.quirks, false) {
        if (QuirkRegistry.quirks.get(LowMemoryQuirk::class.java) != null) {
            SerialExecutor(executor)
        }
        // Monitoring is on only when the IncorrectJpegMetadataQuirk is present.
        monitoring = (cameraCaptureCallbacks as QuirkList).contains(IncorrectJpegMetadataQuirk::class.java)
    }

    /**
     * The synchronized list collects one completion future for each monitored request.
     */
    constructor(monitoring: Boolean) : this(Collections.synchronizedList(ArrayList<Any>()), monitoring)

    constructor(holder: TargetHolder, source: FrameSource, sink: FrameSink, failureHandler: FailureHandler) :
        this(CompositeListener(holder, source, sink, failureHandler), false)

    constructor(cameraCaptureCallbacks: Any, monitoring: Boolean) {
        this.cameraCaptureCallbacks = cameraCaptureCallbacks
        this.monitoring = monitoring
    }

    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        if (monitoring) {
            val scrollLogic = cameraCaptureCallbacks as ScrollLogic
            // The available delta is dispatched only when no scroll is in progress, and the
            // consumed offset is returned. Otherwise 0 is returned.
            if (!scrollLogic.scrollableState.isScrollInProgress()) {
                return scrollLogic.toOffset(
                    scrollLogic.reverseIfNeeded(
                        scrollLogic.scrollableState.dispatchRawDelta(
                            scrollLogic.reverseIfNeeded(scrollLogic.toAxisValue(available))
                        )
                    )
                )
            }
        }
        return 0
    }

    @Synchronized
    override fun onEnded() {
        if (monitoring) {
            (cameraCaptureCallbacks as CompositeListener).onEnded()
        }
    }

    @Synchronized
    override fun onOutputFormat(format: TrackFormat, timeUs: Long) {
        if (monitoring) {
            (cameraCaptureCallbacks as CompositeListener).onOutputFormat(format, timeUs)
        }
    }

    override fun onInputFormat(format: TrackFormat) {
        if (monitoring) {
            (cameraCaptureCallbacks as CompositeListener).onInputFormat(format)
        }
    }

    override fun onFlushed() {
        if (monitoring) {
            (cameraCaptureCallbacks as CompositeListener).onFlushed()
        }
    }

    override suspend fun onPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity {
        if (monitoring) {
            val scrollLogic = cameraCaptureCallbacks as ScrollLogic
            // The velocity left unused is returned. For example, with 1000 available and 600 used
            // by the fling, 400 is returned. When fling is suppressed, none of the available
            // velocity is used.
            val used = if (scrollLogic.flingSuppressed) FlingVelocity(0L) else scrollLogic.fling(available)
            return available - used
        }
        return FlingVelocity(0L)
    }

    fun add(i: Int) {
        Checks.checkState(!monitoring)
        (cameraCaptureCallbacks as SparseBooleanArray).append(i, true)
    }

    fun build(): FlagBits {
        Checks.checkState(!monitoring)
        // Setting monitoring to true makes any later add or build fail checkState, so a builder
        // can produce only one FlagBits.
        monitoring = true
        return FlagBits(cameraCaptureCallbacks as SparseBooleanArray)
    }

    fun createMonitoredCallback(captureCallback: CameraCaptureSession.CaptureCallback): CameraCaptureSession.CaptureCallback {
        var captureCallback1 = captureCallback
        if (monitoring) {
            val listener = RequestListener(2)
            // The completion is added to the list before the callback is returned, so
            // awaitRequests waits for this request too. The cleanup runs once the completion
            // finishes.
            val completion = listener.completion as CompletionFuture
            (cameraCaptureCallbacks as MutableList<Any>).add(completion)
            Log.d("RequestMonitor", "RequestListener $listener monitoring $this")
            val cleanup = TripleArgRunnable(this, listener, completion, 28)
            val executor = W5.a()

            completion.delegate.addListener(executor, cleanup)
            // The monitoring listener comes first and the caller's callback second in the combined
            // callback.
            captureCallback1 = ComboCaptureCallback(Arrays.asList(listener, captureCallback1))
        }
        return captureCallback1
    }

    fun awaitRequests(): PendingResult {

        val futureList = cameraCaptureCallbacks as MutableList<Any?>

        // With no requests being monitored, an already-completed null result is returned.
        if (futureList.isEmpty()) {
            return ImmediateFuture.NULL_RESULT
        }
        // A snapshot of the list is awaited, so requests added later are not part of this wait.
        val allFutures = FutureUtils.allAsList(ArrayList<Any?>(futureList))
        val mapper = IndexedFunction(1)
        val executor = W5.a()
        val mapped = FutureUtils.transform(allFutures, SharedHolder(4, mapper), executor)

        return FutureUtils.nonCancellable(mapped)
    }

    fun cancelRequests() {
        // The loop works on a copy, so changes made to the list while requests are cancelled do
        // not disturb it.
        val futures = LinkedList(cameraCaptureCallbacks as MutableList<PendingResult>)
        while (!futures.isEmpty()) {
            futures.poll()!!.cancel(true)
        }
    }
}
