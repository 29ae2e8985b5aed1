// Stand-in for okhttp3.MultipartBody.Part (final) under the name q5.o_2: holds the real part.
package q5;

public class o_2 {
    public final okhttp3.MultipartBody.Part real;

    public o_2(okhttp3.MultipartBody.Part real) {
        this.real = real;
    }
}
