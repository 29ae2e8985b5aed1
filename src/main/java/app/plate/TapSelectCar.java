/*
 * Handles one tap on the camera view. While scanning, it maps the tap into frame coordinates,
 * collects vehicle detections whose box contains that point, and passes the narrowest to the
 * listener. While not scanning it only sets a status message. TapSelectHandler builds it with the
 * pointer scope and the detection list captured at that time.
 */
package app.plate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TapSelectCar implements W4.c_2 {

    public final SettingsState settings;

    public final j1.u_2 scope;

    public final int frameWidth;

    public final int frameHeight;

    public final List detections;

    public final RecordingListener listener;

    public TapSelectCar(SettingsState settings, j1.u_2 scope, int frameWidth, int frameHeight, List detections, RecordingListener listener) {
        this.settings = settings;
        this.scope = scope;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.detections = detections;
        this.listener = listener;
    }

    @Override
    public final Object c(Object obj) {
        X0.b_2 tapOffset = (X0.b_2) obj;
        SettingsState settingsState = this.settings;
        if (settingsState.isScanning()) {
            // The value l0 is split into its high and low 32 bits, which become the first two
            // FrameMap arguments next to the frame width and height.
            long size = ((j1.H_2) this.scope).l0;
            app.detect.FrameMap frameMap = new app.detect.FrameMap((int) (size >> 32), (int) (size & 4294967295L), this.frameWidth, this.frameHeight);
            // The tap offset packs x and y as float bit patterns in the high and low halves of one
            // long.
            float tapX = Float.intBitsToFloat((int) (tapOffset.a >> 32));
            float tapY = Float.intBitsToFloat((int) (tapOffset.a & 4294967295L));
            I4.g_2 framePoint = frameMap.mapPoint(tapX, tapY);
            float frameX = ((Number) framePoint.N).floatValue();
            float frameY = ((Number) framePoint.O).floatValue();
            ArrayList hits = new ArrayList();
            Iterator it = this.detections.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                app.detect.Detection2 detection = (app.detect.Detection2) next;
                String label = detection.kind;
                Intrinsics.checkNotNullParameter(label, "k");
                // Only the five vehicle labels count, compared case-sensitively, and the mapped
                // point must lie inside the detection's box.
                if (SetsKt.setOf(new String[]{"CAR", "TRUCK", "BUS", "MOTORCYCLE", "MOTORCYCLIST"}).contains(label) && detection.box.contains(frameX, frameY)) {
                    hits.add(next);
                }
            }
            // Pick the narrowest vehicle box under the tap.
            Iterator hitIterator = hits.iterator();
            Object narrowest = null;
            if (hitIterator.hasNext()) {
                Object candidate = hitIterator.next();
                if (hitIterator.hasNext()) {
                    float width = ((app.detect.Detection2) candidate).box.width();
                    do {
                        Object other = hitIterator.next();
                        float otherWidth = ((app.detect.Detection2) other).box.width();
                        // The strict comparison keeps the earlier hit when widths are equal, so
                        // widths 120, 80, 80 select the second detection.
                        if (Float.compare(width, otherWidth) > 0) {
                            candidate = other;
                            width = otherWidth;
                        }
                    } while (hitIterator.hasNext());
                }
                narrowest = candidate;
            }
            app.detect.Detection2 selected = (app.detect.Detection2) narrowest;
            // A tap that hits no vehicle leaves the listener uncalled.
            if (selected != null) {
                this.listener.onMapMarkerSelected(selected);
            }
        } else {
            app.detect.AppSettings.setStatus("Turn on scanning to tap a car");
            app.detect.AppSettings.setStatusTime(System.currentTimeMillis());
        }
        return kotlin.Unit.INSTANCE;
    }
}
