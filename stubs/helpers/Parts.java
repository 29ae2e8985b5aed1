// Stand-in for okhttp3.MultipartBody.Part.Companion under the name helpers.Parts: a subtype of d4.z5_2.
package helpers;

public class Parts extends d4.z5_2 {
    private Parts() {
    }

    public static net.Part create(String name, String filename, okhttp3.RequestBody body) {
        return a(name, filename, body);
    }
}
