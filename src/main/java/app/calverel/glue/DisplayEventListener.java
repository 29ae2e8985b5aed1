package app.calverel.glue;

import preview.PreviewHost;

import android.hardware.display.DisplayManager;
import android.view.Display;

/**
 * Kind 0 forwards changes on display 0 to a DisplayTask. Other kinds refresh a PreviewHost when
 * its own display changes. Added and removed events are ignored.
 */
public final class DisplayEventListener implements DisplayManager.DisplayListener {
    public final int kind;
    public final Object target;

    public DisplayEventListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void ignoreDisplayAdded(int i) {
    }

    private final void ignoreDisplayChanged(int i) {
    }

    private final void ignoreDisplayRemoved(int i) {
    }

    private final void ignoreDisplayEvent(int i) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public void onDisplayAdded(int i) {
        int i2 = this.kind;
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public void onDisplayChanged(int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                if (i == 0) {
                    ((DisplayTask) obj).produce();
                    return;
                }
                return;
            default:
                PreviewHost previewHost = (PreviewHost) obj;
                Display display = previewHost.getDisplay();
                // Events for other displays, or when the host has no display, are ignored.
                if (display != null && display.getDisplayId() == i) {
                    previewHost.updateDisplay();
                    return;
                }
                return;
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public void onDisplayRemoved(int i) {
        int i2 = this.kind;
    }
}
