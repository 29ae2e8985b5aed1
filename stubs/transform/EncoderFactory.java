// Stand-in for Media3's DefaultEncoderFactory and its Builder (both renamed transform.EncoderFactory).
package transform;

import android.content.Context;

public final class EncoderFactory {
    public final Context context;
    public EncoderSettings videoSettings;

    /** DefaultEncoderFactory.Builder(context). */
    public EncoderFactory(Context context) {
        this.context = context;
    }

    /** Builder.build(). */
    public EncoderFactory(EncoderFactory builder) {
        this.context = builder.context;
        this.videoSettings = builder.videoSettings;
    }
}
