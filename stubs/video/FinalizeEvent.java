// Stand-in for CameraX VideoRecordEvent.Finalize under its renamed name.
package video;

/**
 * Public fields stand in for the library's getters, and codes 2, 6 and 7 that CameraX defines are
 * absent.
 */
public final class FinalizeEvent extends RecordEvent {
    public static final int ERROR_NONE = 0;
    public static final int ERROR_UNKNOWN = 1;
    public static final int ERROR_INSUFFICIENT_STORAGE = 3;
    public static final int ERROR_SOURCE_INACTIVE = 4;
    public static final int ERROR_INVALID_OUTPUT_OPTIONS = 5;
    public static final int ERROR_NO_VALID_DATA = 8;

    public final OutputInfo output;
    public final int errorCode;
    public final Throwable cause;

    public FinalizeEvent(OutputOptions outputOptions, long recordedDurationNanos, long numBytesRecorded,
            OutputInfo output, int errorCode, Throwable cause) {
        super(outputOptions, recordedDurationNanos, numBytesRecorded);
        this.output = output;
        this.errorCode = errorCode;
        this.cause = cause;
    }
}
