// Stand-in for okhttp3.MediaType.Companion under the name d4.x5_2: b = get(String).
package d4;

public class x5_2 {
    protected x5_2() {
    }

    public static net.MediaType b(String mediaType) {
        return new net.MediaType(okhttp3.MediaType.get(mediaType));
    }
}
