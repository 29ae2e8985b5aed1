/*
 * Extending RenderHelpers makes its static screens reachable under this class's name as well, so
 * the bodies named above need no copies here. The class is abstract and is never instantiated.
 * Each overload casts its library-typed arguments to the types RenderHelpers declares and forwards
 * them in the same order.
 */
package app.plate;

import app.detect.GpsFix;
import app.detect.Trip;
import composable.ComposableLambda;
import drawing.DrawContext;
import functions.NoArgFunction;
import runtime.Composer;
import ui.Renderer;
import vector.VectorImage;

/**
 * The screens under the name of the Kotlin file they were compiled from. The bodies are the
 * RenderHelpers ones (dashboard, clipsList, tripLog, tripDetail, settingsPanel, recordingStatus,
 * bottomBar, sheetHeader, actionButton, labelText, tripMap, dateFormat, formatDuration,
 * formatSize). The overloads below take the composer, modifier, icon and callback under the other
 * names some callers use, and hand on unchanged: the composer is always the same F0.p_2 object,
 * so the casts hold.
 */
public abstract class CalverelScreensKt extends RenderHelpers {

    public static final void clipsList(int changed, Composer composer, RecordingListener listener, SettingsState state) {
        // clipsList, tripLog, settingsPanel and recordingStatus take changed first and composer
        // second. tripDetail differs and takes changed last.
        RenderHelpers.clipsList(changed, (F0.p_2) composer, listener, state);
    }

    public static final void tripLog(int changed, Composer composer, RecordingListener listener, SettingsState state) {
        RenderHelpers.tripLog(changed, (F0.p_2) composer, listener, state);
    }

    public static final void settingsPanel(int changed, Composer composer, RecordingListener listener, SettingsState state) {
        RenderHelpers.settingsPanel(changed, (F0.p_2) composer, listener, state);
    }

    public static final void recordingStatus(int changed, Composer composer, RecordingListener listener, SettingsState state) {
        RenderHelpers.recordingStatus(changed, (F0.p_2) composer, listener, state);
    }

    public static final void tripDetail(SettingsState state, Trip trip, RecordingListener listener, Composer composer,
            int changed) {
        RenderHelpers.tripDetail(state, trip, listener, (F0.p_2) composer, changed);
    }

    public static final void actionButton(VectorImage icon, String label, long tint, boolean active,
            NoArgFunction onClick, Composer composer, int changed, int defaults) {
        // icon must really be a d1.f_2, or the cast throws ClassCastException before RenderHelpers
        // runs.
        RenderHelpers.actionButton((d1.f_2) icon, label, tint, active, onClick, (F0.p_2) composer, changed, defaults);
    }

    public static final void labelText(String t, int size, long color, E1.l_2 weight, int maxLines, Composer composer,
            int changed, int defaults) {
        // labelText maps onto RenderHelpers.sectionTitle rather than onto a method with its own
        // name.
        RenderHelpers.sectionTitle(t, size, color, weight, maxLines, (F0.p_2) composer, changed, defaults);
    }

    /** The framed card (iconCard) around content; bit 1 of defaults drops the modifier. */
    public static final void ContentFrame(Renderer modifier, ComposableLambda content, Composer composer, int changed,
            int defaults) {
        // modifier must be an R0.p_2. changed and defaults pass through untouched, so their bits
        // carry exactly what iconCard receives from any other caller.
        RenderHelpers.iconCard((R0.p_2) modifier, content, (F0.p_2) composer, changed, defaults);
    }

    /** A route end on the trip map: left and top are the map's top-left corner in world pixels. */
    public static final void drawMarker(DrawContext drawScope, int zoom, double left, double top, GpsFix fix,
            long color) {
        // drawMarker likewise forwards to plotPoint under a different name, passing zoom, corner
        // and fix unchanged.
        RenderHelpers.plotPoint(drawScope, zoom, left, top, fix, color);
    }
}
