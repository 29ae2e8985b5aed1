// The clip container of the CameraX stand-in (recorder.VideoRecorder), read and written by the Media3 stand-ins; no real library.
package mux;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Layout (as the recorder stand-in writes it): the 16 ASCII bytes "CXSTANDIN-CLIP1\n"; then, until the end
 * of the file, per frame an int64 big-endian time in microseconds from the first frame, an int32 big-endian
 * length n and n bytes of a JPEG image. A frame cut off at the end is dropped. The clip lasts until one
 * frame interval (the average) after its last frame.
 */
public final class FrameContainer {
    public static final byte[] MAGIC = "CXSTANDIN-CLIP1\n".getBytes(StandardCharsets.US_ASCII);

    public final List<Long> timesUs = new ArrayList<>();
    public final List<byte[]> images = new ArrayList<>();
    public long durationUs;

    public static FrameContainer read(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        byte[] magic = new byte[MAGIC.length];
        try {
            in.readFully(magic);
        } catch (EOFException tooShort) {
            throw new IOException("Not a clip file");
        }
        if (!Arrays.equals(magic, MAGIC)) {
            throw new IOException("Not a clip file");
        }
        FrameContainer clip = new FrameContainer();
        try {
            while (true) {
                long timeUs = in.readLong();
                byte[] image = new byte[in.readInt()];
                in.readFully(image);
                clip.timesUs.add(timeUs);
                clip.images.add(image);
            }
        } catch (EOFException end) {
            // the end of the clip
        }
        int n = clip.timesUs.size();
        long last = n == 0 ? 0 : clip.timesUs.get(n - 1);
        clip.durationUs = n < 2 ? last : last + last / (n - 1);
        return clip;
    }

    /** Reads the clip at uri: a content or file URI, or a plain path. */
    public static FrameContainer read(Context context, Uri uri) throws IOException {
        InputStream in = uri.getScheme() == null ? new FileInputStream(uri.getPath()) : context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            return read(in);
        } finally {
            in.close();
        }
    }

    public int size() {
        return timesUs.size();
    }

    /** The decoded frame, or null when its bytes are not an image. */
    public Bitmap frame(int index) {
        byte[] image = images.get(index);
        return BitmapFactory.decodeByteArray(image, 0, image.length);
    }

    /** The index of the last frame shown at timeUs (the first frame before it starts), or -1 for an empty clip. */
    public int indexAt(long timeUs) {
        int index = timesUs.isEmpty() ? -1 : 0;
        for (int i = 1; i < timesUs.size() && timesUs.get(i) <= timeUs; i++) {
            index = i;
        }
        return index;
    }

    /** Writes a clip frame by frame in the same layout. */
    public static final class Writer {
        private final DataOutputStream out;

        public Writer(OutputStream stream) throws IOException {
            this.out = new DataOutputStream(stream);
            out.write(MAGIC);
        }

        public void writeFrame(long timeUs, Bitmap frame) throws IOException {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            out.writeLong(timeUs);
            out.writeInt(jpeg.size());
            jpeg.writeTo(out);
        }

        public void close() throws IOException {
            out.close();
        }
    }
}
