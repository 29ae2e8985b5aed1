/*
 * Drives TapSelectCar with three overlapping detections and three taps, recording which detection
 * the listener receives for each tap.
 */
package app.plate;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import app.detect.Detection2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which car a tap on the preview picks. */
@RunWith(RobolectricTestRunner.class)
public class TapSelectCarTest {
    @Test
    public void aTapPicksTheNarrowestVehicleUnderItAndNothingElse() {
        List<Object> picked = new ArrayList<>();
        // The proxy records the first argument of each onMapMarkerSelected call and ignores every
        // other listener method.
        RecordingListener listener = (RecordingListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RecordingListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onMapMarkerSelected")) picked.add(args[0]);
                    return null;
                });
        Detection2 truck = new Detection2("TRUCK", new RectF(0, 0, 400, 260), 0.9F, "", 0, "", "");
        Detection2 car = new Detection2("CAR", new RectF(100, 50, 300, 250), 0.9F, "", 0, "", "");
        Detection2 person = new Detection2("PEDESTRIAN", new RectF(150, 100, 170, 200), 0.9F, "", 0, "", "");
        // The view is the frame at half size: view (80, 60) is frame (160, 120).
        j1.H_2 preview = new j1.H_2(200L << 32 | 150, new long[0]);
        TapSelectCar tap = new TapSelectCar(new SettingsState(), preview, 400, 300, Arrays.asList(truck, person, car),
                listener);
        // Each tap packs x into the high and y into the low 32 bits as raw float bits. Frame (160,
        // 120) lies in all three boxes. The car, 200 wide, is the narrowest vehicle, and the
        // person is skipped even though it is only 20 wide.
        tap.c(new X0.b_2((long) Float.floatToRawIntBits(80) << 32 | Float.floatToRawIntBits(60)));
        // Frame (380, 20) is above the car's top at 50 and falls inside the truck only.
        tap.c(new X0.b_2((long) Float.floatToRawIntBits(190) << 32 | Float.floatToRawIntBits(10)));
        // Frame (200, 290) is below the truck's bottom at 260 and the car's at 250, so nothing is
        // picked and the list stays at two.
        tap.c(new X0.b_2((long) Float.floatToRawIntBits(100) << 32 | Float.floatToRawIntBits(145)));
        assertEquals("the car inside the truck's box, then the truck alone, then nothing under the tap",
                Arrays.asList(car, truck), picked);
    }
}
