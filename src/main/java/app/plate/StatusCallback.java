package app.plate;

/** Receives export progress as a fraction from 0 to 1. */
public interface StatusCallback extends W4.c_2 {
    default void onProgress(float progress) {
        c(progress);
    }
}
