// Stand-in for okio.Segment (final) under the name buffer.ByteSegment: a view of one segment of a real okio.Buffer.
package buffer;

public final class ByteSegment {
    public final byte[] data;
    public int pos;
    public int limit;
    public ByteSegment next;

    ByteSegment(okio.Segment real) {
        this.data = real.data;
        this.pos = real.pos;
        this.limit = real.limit;
    }
}
