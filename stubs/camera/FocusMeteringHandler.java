// Stand-in for CameraX camera2's FocusMeteringControl (R8-renamed): the state its start task sets.
package camera;

import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import app.dispatch.ScheduledExecutor;
import concurrent.ResultCompleter;

public class FocusMeteringHandler {
    public static final MeteringRectangle[] EMPTY_REGIONS = new MeteringRectangle[0];

    public boolean active;
    public Camera2Control control;
    public Rational aspectRatio;
    public Object callback;
    public ResultCompleter completer;
    public Future pendingTimeout;
    public Future pendingCheck;
    public ScheduledExecutor scheduler;
    public MeteringRectangle[] afRegions = EMPTY_REGIONS;
    public MeteringRectangle[] aeRegions = EMPTY_REGIONS;
    public MeteringRectangle[] awbRegions = EMPTY_REGIONS;
    public boolean triggered;
    public boolean converged;
    public boolean timedOut;
    public int templateType = 1;
    public int attempts;
    public long requestId;

    /** The metering points as regions, at most maxRegions of them; points are not mapped here. */
    public List filterRegions(List points, int maxRegions, Rational aspectRatio, android.graphics.Rect activeArray, int flag) {
        // Always empty, whatever the points; CameraX turns each valid point into a metering
        // rectangle on the active array.
        return new ArrayList();
    }
}
