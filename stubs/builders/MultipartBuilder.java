// Stand-in for okhttp3.MultipartBody.Builder under the name builders.MultipartBuilder: a subtype of e.f_2.
package builders;

import java.util.ArrayList;

public class MultipartBuilder extends e.f_2 {
    public final ArrayList parts = Q;

    public MultipartBuilder(int mask) {
        super(mask);
    }

    public final void setType(q5.n_2 type) {
        b0(type);
    }

    public final void addField(String name, String value) {
        G(name, value);
    }

    public final net.MultipartBody build() {
        return H();
    }
}
