// Stand-in for okhttp3.MultipartBody.Part under the name net.Part: a subtype of q5.o_2.
package net;

public class Part extends q5.o_2 {
    public Part(okhttp3.MultipartBody.Part real) {
        super(real);
    }
}
