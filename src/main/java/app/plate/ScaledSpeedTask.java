/*
 * When run, multiplies speed by factor and passes the product to the service's setZoom; for
 * example, speed 2.0 and factor 1.5 set zoom 3.0.
 */
package app.plate;

import com.norlanor.calverel.cam.DashService;

public final class ScaledSpeedTask implements Runnable {
    public final float factor;
    public final DashService service;
    public final float speed;

    public ScaledSpeedTask(DashService service, float speed, float factor) {
        this.service = service;
        this.speed = speed;
        this.factor = factor;
    }

    @Override
    public final void run() {
        float scaled = this.speed * this.factor;
        this.service.setZoom(scaled);
    }
}
