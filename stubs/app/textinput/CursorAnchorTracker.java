// Stand-in for Compose UI's CursorAnchorInfoController (R8-renamed): the layout state for cursor anchors.
package app.textinput;

import app.bounds.BoundsRect;
import app.layout.RootPositionProvider;
import app.text.PostResultTask;
import app.transform.LayoutTransform;
import app.trips.EventDispatcher;

public class CursorAnchorTracker {
    public final Object lock = new Object();
    public final RootPositionProvider positionProvider;
    public final EventDispatcher imeBridge;
    public EditorValue value;
    public OffsetMap offsetMap;
    public PostResultTask layoutResult;
    public LayoutTransform transform;
    public BoundsRect innerBounds;
    public BoundsRect outerBounds;
    public boolean immediateRequested;
    public boolean monitoring;

    public CursorAnchorTracker(RootPositionProvider positionProvider, EventDispatcher imeBridge) {
        this.positionProvider = positionProvider;
        this.imeBridge = imeBridge;
    }

    /** No cursor-anchor info is built here; the request flag is cleared. */
    public void sendUpdate() {
        immediateRequested = false;
    }
}
