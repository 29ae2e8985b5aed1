/*
 * Reacts to display changes in one of two ways set by kind. Kind 0 reruns a DisplayTask whenever
 * the default display (id 0) changes; any other kind refreshes a PreviewHost when the display it
 * is shown on changes. Display additions and removals are ignored.
 */
package app.calverel.glue;

import preview.PreviewHost;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayEventListener implements DisplayManager.DisplayListener {
    public final int kind;
    public final Object target;

    public DisplayEventListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreDisplayAdded(int displayId) {
    }

    private final void ignoreDisplayChanged(int displayId) {
    }

    private final void ignoreDisplayRemoved(int displayId) {
    }

    private final void ignoreDisplayEvent(int displayId) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public void onDisplayAdded(int displayId) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public void onDisplayChanged(int displayId) {
        switch (this.kind) {
            case 0:
                // Only the default display, id 0, triggers the task; changes to other displays are
                // dropped.
                if (displayId == 0) {
                    ((DisplayTask) this.target).produce();
                    return;
                }
                return;
            default:
                PreviewHost previewHost = (PreviewHost) this.target;
                Display display = previewHost.getDisplay();
                // A host not yet attached to a display returns null and is skipped, as are changes
                // to other displays.
                if (display != null && display.getDisplayId() == displayId) {
                    previewHost.updateDisplay();
                    return;
                }
                return;
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public void onDisplayRemoved(int displayId) {
    }
}
