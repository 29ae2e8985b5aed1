// Stand-in for a class R8 merged from several library classes (R8-renamed): datatransport's persist-and-schedule
// section (kind 9), Media3's OverlaySettings holder (kind 4), CameraX's posted-future holder, Media3's
// extractor holder and Compose's InputMethodManager wrapper. Each caller reads only its own fields.
package app.trips;

import android.view.View;

import java.util.Map;

import preview.ViewEvent;
import synchronization.Supplier;

public class EventDispatcher implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public Object callback;
    public Object handler;
    public Object resource;
    public Object view;
    public Object inputMethodManager;

    public EventDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public EventDispatcher(View view) {
        this(view, null, null, 0);
        this.view = view;
    }

    /** Kind 9 (datatransport): the section the guard runs; nothing is persisted here. */
    @Override
    public Object execute() {
        return null;
    }

    /** Hands one event to a listener entry (TaskRunnable kind 9); the library's listener types are not known, so nothing is delivered. */
    public void dispatch(ViewEvent event, Map.Entry entry) {
    }
}
