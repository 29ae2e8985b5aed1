// Stand-in for CameraX's PreviewView display handling (R8-renamed): a view told when its display changes.
package preview;

import android.content.Context;
import android.widget.FrameLayout;

public class PreviewHost extends FrameLayout {
    public PreviewHost(Context context) {
        super(context);
    }

    public void updateDisplay() {
        requestLayout();
    }
}
