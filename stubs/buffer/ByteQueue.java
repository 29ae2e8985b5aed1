// Stand-in for okio.Buffer (final) under the name buffer.ByteQueue: holds the real buffer; head is a ring of segment views.
package buffer;

import java.io.EOFException;
import java.nio.charset.Charset;

public final class ByteQueue {
    public final okio.Buffer real;

    /**
     * The first segment view, or null when empty; rebuilt after each change made through this class.
     */
    public ByteSegment head;

    public ByteQueue(okio.Buffer real) {
        this.real = real;
        viewSegments();
    }

    public byte byteAt(long index) {
        return real.getByte(index);
    }

    public String readString(long byteCount, Charset charset) {
        try {
            return real.readString(byteCount, charset);
        } catch (EOFException e) {
            throw sneaky(e);
        } finally {
            viewSegments();
        }
    }

    public void skip(long byteCount) {
        try {
            real.skip(byteCount);
        } catch (EOFException e) {
            throw sneaky(e);
        } finally {
            viewSegments();
        }
    }

    /**
     * Each view copies pos and limit when it is built, so changing a view's pos does not consume
     * the real buffer's bytes, as moving okio's own head segment would.
     */
    private void viewSegments() {
        okio.Segment first = real.head;
        if (first == null) {
            head = null;
            return;
        }
        ByteSegment view = new ByteSegment(first);
        head = view;
        for (okio.Segment s = first.next; s != first; s = s.next) {
            view.next = new ByteSegment(s);
            view = view.next;
        }
        view.next = head;
    }

    // Throws a checked exception, as Kotlin code does, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
