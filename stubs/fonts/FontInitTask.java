// Stand-in for EmojiCompat's font-provider loader (R8-renamed): the context it loads for.
package fonts;

import android.content.Context;

public class FontInitTask {
    public final Context context;

    public FontInitTask(Context context) {
        this.context = context;
    }
}
