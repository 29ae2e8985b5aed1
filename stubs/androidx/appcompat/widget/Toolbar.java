// Stand-in for appcompat's Toolbar, with the R8-renamed menu-view field the code reads.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

public class Toolbar extends ViewGroup {
    public ActionMenuView N;

    public Toolbar(Context context) {
        super(context);
    }

    /**
     * Places no children here, unlike appcompat's Toolbar, which lays out its title, icons and
     * menu.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
