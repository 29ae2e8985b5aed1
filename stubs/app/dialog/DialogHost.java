// Stand-in for androidx.fragment DialogFragment's dismiss listener holder (R8-renamed).
package app.dialog;

import android.content.DialogInterface;

public class DialogHost {
    public DialogInterface.OnDismissListener dismissListener;
}
