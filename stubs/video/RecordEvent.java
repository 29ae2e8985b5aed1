// Stand-in for CameraX VideoRecordEvent (with its Start and Status kinds) under its renamed name.
package video;

/**
 * Not abstract, unlike the library's class, and flattens its RecordingStats into fields without
 * audio stats.
 */
public class RecordEvent {
    public final OutputOptions outputOptions;
    public final long recordedDurationNanos;
    public final long numBytesRecorded;

    public RecordEvent(OutputOptions outputOptions, long recordedDurationNanos, long numBytesRecorded) {
        this.outputOptions = outputOptions;
        this.recordedDurationNanos = recordedDurationNanos;
        this.numBytesRecorded = numBytesRecorded;
    }

    /** The recording has started. */
    public static final class Start extends RecordEvent {
        public Start(OutputOptions outputOptions) {
            super(outputOptions, 0L, 0L);
        }
    }

    /** Sent after every frame written. */
    public static final class Status extends RecordEvent {
        public Status(OutputOptions outputOptions, long recordedDurationNanos, long numBytesRecorded) {
            super(outputOptions, recordedDurationNanos, numBytesRecorded);
        }
    }
}
