// Stand-in for EmojiCompat's DefaultEmojiCompatConfig lookup (R8-renamed). No font provider app is installed
// on this host, so none is found.
package support;

import android.content.Context;

import fontload.ProviderHolder;

public final class FontProviderHelper {
    private FontProviderHelper() {
    }

    public static ProviderHolder fetchProvider(Context context) {
        return null;
    }
}
