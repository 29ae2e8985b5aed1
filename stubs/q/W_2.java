// Stand-in for okhttp3.Request (final) under the name q.W_2: holds the real request.
package q;

public class W_2 {
    public final okhttp3.Request real;

    public W_2(okhttp3.Request real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
