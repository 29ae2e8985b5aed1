// Stand-in for okhttp3.MediaType.Companion under the name helpers.MediaTypes: a subtype of d4.x5_2.
package helpers;

public class MediaTypes extends d4.x5_2 {
    private MediaTypes() {
    }

    public static net.MediaType get(String mediaType) {
        return b(mediaType);
    }
}
