// Stand-in for appcompat's ActionMenuView, with the R8-renamed presenter field the code reads.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import app.widget.OverflowPresenter;

public class ActionMenuView extends LinearLayout {
    public OverflowPresenter i0;

    public ActionMenuView(Context context) {
        super(context);
    }
}
