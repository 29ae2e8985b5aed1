// Stand-in for Media3's MuxerWrapper (renamed transform.OutputWriter): writes the exported frames to the output file.
package transform;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kit.ImageSaveRequest;
import mux.FrameContainer;

public final class OutputWriter {
    public final String outputPath;
    public final ImageSaveRequest muxerFactory;
    public final long maxDelayMs;
    private FrameContainer.Writer writer;

    /**
     * listener, muxerMode and appendFormat are ignored, and maxDelayMs is only stored and never
     * checked between samples, unlike Media3's MuxerWrapper.
     */
    public OutputWriter(String outputPath, ImageSaveRequest muxerFactory, ImageSaveRequest listener, int muxerMode, Object appendFormat, long maxDelayMs) {
        this.outputPath = outputPath;
        this.muxerFactory = muxerFactory;
        this.maxDelayMs = maxDelayMs;
    }

    public void writeFrame(long timeUs, Bitmap frame) throws IOException {
        if (writer == null) {
            writer = new FrameContainer.Writer(new FileOutputStream(outputPath));
        }
        writer.writeFrame(timeUs, frame);
    }

    public void finish() throws IOException {
        if (writer == null) {
            writer = new FrameContainer.Writer(new FileOutputStream(outputPath));
        }
        writer.close();
    }

    /** After an error: the partial output is removed. */
    public void abandon() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
                // the file goes anyway
            }
        }
        new File(outputPath).delete();
    }
}
