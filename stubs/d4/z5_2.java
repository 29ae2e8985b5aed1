// Stand-in for okhttp3.MultipartBody.Part.Companion under the name d4.z5_2: a = createFormData(name, filename, body).
package d4;

public class z5_2 {
    protected z5_2() {
    }

    public static net.Part a(String name, String filename, okhttp3.RequestBody body) {
        return new net.Part(okhttp3.MultipartBody.Part.createFormData(name, filename, body));
    }
}
