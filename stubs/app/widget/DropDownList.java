// Stand-in for appcompat's DropDownListView (R8-renamed).
package app.widget;

import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView {
    public Runnable hoverRunnable;

    public DropDownList(Context context) {
        super(context);
    }

    /**
     * Omits appcompat's hover check and selector update.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
