// Stand-in for okhttp3.MultipartBody under the name net.MultipartBody: a subtype of q5.p_2.
package net;

public class MultipartBody extends q5.p_2 {
    public static final MediaType FORM = (MediaType) f;

    public MultipartBody(okhttp3.MultipartBody real) {
        super(real);
    }
}
