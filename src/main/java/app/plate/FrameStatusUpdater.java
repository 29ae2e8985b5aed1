/*
 * Runnable with two behaviours, fixed by which constructor built it. The MainActivity form
 * publishes a reading-plate status through AppSettings.update, but only while its frame still
 * equals the activity's requestId. The view form copies frame into view.i and frameIndex into
 * view.h. It calls view.f() only when at least one of them changed.
 */
package app.plate;

import com.norlanor.calverel.ui.MainActivity;

import app.detect.AppSettings;
import app.detect.VehicleInfo;

public final class FrameStatusUpdater implements Runnable {
    public final int mode;
    public final int frame;
    public final Object target;
    public final int frameIndex;

    public FrameStatusUpdater(int frame, MainActivity mainActivity, int frameIndex) {
        this.mode = 0;
        this.frame = frame;
        this.target = mainActivity;
        this.frameIndex = frameIndex;
    }

    /**
     * Parameter order differs: the view comes first here, while the activity comes second in the
     * other constructor.
     */
    public FrameStatusUpdater(I.m_2 view, int frame, int frameIndex) {
        this.mode = 1;
        this.target = view;
        this.frame = frame;
        this.frameIndex = frameIndex;
    }

    @Override
    public final void run() {
        boolean secondChanged = false;
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                int requestId = this.frame;
                // Only the request that is still current updates the status.
                if (requestId == mainActivity.requestId) {
                    F0.i0_2 statusState = AppSettings.statusState;
                    // The shown frame number is frameIndex plus 2, so frameIndex 0 displays "frame
                    // 2".
                    AppSettings.update(new VehicleInfo("Selected area", "reading", null, null, null, null, 0, 0, null, null, "Reading plate\u2026 (frame " + (this.frameIndex + 2) + ")", null, null, null, false, 523260));
                    return;
                }
                return;
            default:
                boolean changed = false;
                I.m_2 view = (I.m_2) this.target;
                int newFrame = this.frame;
                if (view.i != newFrame) {
                    view.i = newFrame;
                    changed = true;
                }
                int current = view.h;
                int newIndex = this.frameIndex;
                if (current != newIndex) {
                    view.h = newIndex;
                    secondChanged = true;
                }
                // Both fields are already written at this point; f() runs once even when both
                // differ, and not at all when neither does.
                boolean anyChanged = changed | secondChanged;
                if (anyChanged) {
                    view.f();
                    return;
                }
                return;
        }
    }
}
