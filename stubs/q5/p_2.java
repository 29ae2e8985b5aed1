// Stand-in for okhttp3.MultipartBody (final) under the name q5.p_2: a RequestBody holding the real multipart body.
package q5;

public class p_2 extends u_2 {
    /** FORM */
    public static final n_2 f = new net.MediaType(okhttp3.MultipartBody.FORM);

    public p_2(okhttp3.MultipartBody real) {
        super(real);
    }
}
