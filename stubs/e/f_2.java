// Stand-in for okhttp3.MultipartBody.Builder (final) under the name e.f_2: collects parts, then builds through the real builder.
package e;

import java.util.ArrayList;

public class f_2 {
    /**
     * The parts, which callers may add to directly.
     */
    public final ArrayList Q = new ArrayList();

    private q5.n_2 type;

    /**
     * The argument is R8's default-argument mask and is not used.
     */
    public f_2(int mask) {
    }

    /** setType */
    public final void b0(q5.n_2 type) {
        this.type = type;
    }

    /** addFormDataPart(name, value) */
    public final void G(String name, String value) {
        Q.add(new net.Part(okhttp3.MultipartBody.Part.createFormData(name, value)));
    }

    /** build */
    public final net.MultipartBody H() {
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
        if (type != null) {
            builder.setType(type.real);
        }
        for (Object part : Q) {
            builder.addPart(((q5.o_2) part).real);
        }
        return new net.MultipartBody(builder.build());
    }
}
