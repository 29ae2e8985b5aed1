/*
 * A Function0 that snapshots the service's latest frame and, for kind 5, pairs it with the current
 * box of one tracked object. invoke always copies the frame first, under service.frameLock. Only
 * when a track lookup is needed does it scan vehicleTracker.tracks, under the tracker's monitor.
 * The two locks are taken one after the other and are never nested.
 */
package app.calverel.glue;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.norlanor.calverel.cam.DashService;

import java.util.ArrayList;

import app.detect.Detection2;
import app.detect.ObjectTracker;
import app.detect.Track;
import kotlin.jvm.functions.Function0;
import kt.ValuePair;

/**
 * A read of the service's state, run on the main thread through MainActivity.runOnMainAndWait.
 * Kind 3 gives a copy of the latest camera frame (or null). Kind 5 gives (frame copy, box) for the
 * track that carries the detection's id, or null when there is no frame or the track is gone.
 * The two constructors take arguments in a different order: (kind, service) and (service, detection, kind).
 */
public final class DashServiceCall implements Function0 {
    public final int kind;
    public final DashService service;
    public final Object target;

    /**
     * In this kind-only form target stays null, so it suits kind 3, which never reads target.
     */
    public DashServiceCall(int kind, Object service) {
        this.kind = kind;
        this.service = (DashService) service;
        this.target = null;
    }

    public DashServiceCall(Object service, Object target, int kind) {
        this.kind = kind;
        this.service = (DashService) service;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        DashService service = this.service;
        Bitmap frame;
        // The frame is copied under the frame lock, so the analyzer can recycle its own bitmap.
        synchronized (service.frameLock) {
            Bitmap latest = service.latestFrame;
            frame = latest != null ? latest.copy(Bitmap.Config.ARGB_8888, false) : null;
        }
        // Kind 3 returns here whatever the frame is. Any other kind also stops here, with null,
        // when no frame has arrived yet.
        if (kind == 3 || frame == null) {
            return frame;
        }
        int id = ((Detection2) target).id;
        ObjectTracker tracker = service.vehicleTracker;
        // Tracks change only under the tracker's monitor, as in DashDispatcher.
        synchronized (tracker) {
            ArrayList tracks = tracker.tracks;
            for (int i = 0; i < tracks.size(); i++) {
                Track track = (Track) tracks.get(i);
                if (track.id == id) {
                    // The first track with a matching id wins. Its box is copied so that later
                    // tracker updates don't move the returned rectangle.
                    return new ValuePair(frame, new RectF(track.box));
                }
            }
        }
        // When no track carries the id, the fresh frame copy is dropped and the caller gets null.
        return null;
    }
}
