// Stand-in for OkHttp's internal offset check (okhttp3.internal.Util.checkOffsetAndCount) under the name r5.b_2.
package r5;

public class b_2 {
    protected b_2() {
    }

    /** checkOffsetAndCount(arrayLength, offset, count) */
    public static void c(long arrayLength, long offset, long count) {
        okhttp3.internal.Util.checkOffsetAndCount(arrayLength, offset, count);
    }
}
