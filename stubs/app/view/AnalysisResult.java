// Stand-in for Compose UI's AndroidComposeView hover re-send state (R8-renamed).
package app.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class AnalysisResult extends View {
    public MotionEvent lastMotionEvent;
    public long lastEventTime;

    public AnalysisResult(Context context) {
        super(context);
    }

    /**
     * Empty body: no simulated event is sent, unlike Compose, which dispatches one.
     */
    public void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
    }
}
