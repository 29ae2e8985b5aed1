package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import app.detect.AppSettings;
import app.detect.FrameMap;
import app.detect.Zoom;
import app.plate.SelectedAreaPointerHandler;
import app.plate.VideoRectCallback;

import com.norlanor.calverel.ui.MainActivity;

import compose.ComposeHost;
import compose.UiNode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import localservers.LocalServers;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start: MainActivity under Robolectric with the stand-ins, driven by a user's commands, one a line
 * on standard input (tap LABEL, type LABEL TEXT, back, wait SECONDS [TEXT], allow, deny, gps LAT LON [SPEED], quit), printing the
 * screen after each. tap-at X Y and drag X1 Y1 X2 Y2 touch the preview (or the open clip's video) at frame pixels. In typed text, {mail ADDRESS} stands for the sign-in code last mailed to ADDRESS.
 * Usage: Start [framesDir] (else the setting calverel.frames).
 * Not named *Test: surefire leaves it alone; main() runs it through JUnit so Robolectric sets up Android.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("calverel.frames", new File(args[0]).getAbsolutePath());
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) failure.getException().printStackTrace();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        Session session = new Session(System.out);
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; !session.finished && (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                try {
                    session.step(line);
                } catch (RuntimeException e) {
                    e.printStackTrace(System.out);
                }
            }
        } finally {
            session.close();
        }
    }

    /** One running app: the local servers, the media provider, MainActivity and the services it starts. */
    public static class Session {
        private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
        private static final Pattern MAIL = Pattern.compile("\\{mail (\\S+)}");
        public final LocalServers servers;
        public final MainActivity activity;
        private final ActivityController<MainActivity> controller;
        /** Set once back has closed the activity. */
        public boolean finished;
        private final PrintStream out;
        private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
        private ShadowActivity.IntentForResult permissionRequest;
        private int startId;

        public Session(PrintStream out) throws Exception {
            this.out = out;
            servers = LocalServers.start(Files.createTempDirectory("localservers").toFile());
            servers.useInThisJvm();
            Robolectric.setupContentProvider(mediastore.MediaStoreProvider.class, "media");
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            activity = controller.get();
            settle();
            out.println(ComposeHost.current.recompose());
        }

        /** Runs one command and returns (and prints) what the screen then shows. */
        public String step(String line) throws Exception {
            String[] words = line.trim().split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            out.println("> " + line.trim());
            ComposeHost ui = ComposeHost.current;
            switch (words[0]) {
                case "":
                    break;
                case "tap":
                    if (!ui.tap(rest)) out.println("no item labelled " + rest);
                    break;
                case "type": {
                    // The field's label is the longest start of the rest that names a field; the text follows it.
                    boolean typed = false;
                    for (int i = rest.length(); !typed && (i = rest.lastIndexOf(' ', i - 1)) > 0; ) {
                        typed = ui.type(rest.substring(0, i), fromMailbox(rest.substring(i + 1)));
                    }
                    if (!typed) typed = ui.type(rest, ""); // a field's label alone empties it
                    if (!typed) out.println("no field for " + rest);
                    break;
                }
                case "back":
                    activity.onBackPressed();
                    if (activity.isFinishing()) {
                        controller.pause().stop().destroy();
                        settle();
                        finished = true;
                        out.println("MainActivity has finished");
                        return "";
                    }
                    break;
                case "wait": {
                    // The main looper's clock and the real one move together, so timers and the
                    // service's threads both run; "wait SECONDS TEXT" stops early once the screen shows TEXT.
                    String[] time = rest.split(" ", 2);
                    long end = System.nanoTime() + (long) (Double.parseDouble(time[0]) * 1e9);
                    while (System.nanoTime() < end && (time.length < 2 || ui.find(time[1]).isEmpty())) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                        startServices();
                        Thread.sleep(100);
                        ui.recompose();
                    }
                    break;
                }
                case "gps": {
                    // One fix from the phone's GPS, delivered through the location manager as a receiver would.
                    String[] fix = rest.split("\\s+");
                    Location location = new Location(LocationManager.GPS_PROVIDER);
                    location.setLatitude(Double.parseDouble(fix[0]));
                    location.setLongitude(Double.parseDouble(fix[1]));
                    if (fix.length > 2) location.setSpeed(Float.parseFloat(fix[2]));
                    location.setAccuracy(5f);
                    location.setTime(System.currentTimeMillis());
                    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                    shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
                    break;
                }
                case "tap-at": {
                    // A finger's tap at a point of the camera's frame (or of the open clip's), in its pixels.
                    String[] at = rest.split("\\s+");
                    if (!ui.gesture(toView(Float.parseFloat(at[0]), Float.parseFloat(at[1])))) out.println("nothing takes a tap");
                    break;
                }
                case "drag": {
                    // A finger pressed at the first point, moved in steps of about 4 view pixels to the second, lifted there.
                    String[] at = rest.split("\\s+");
                    long from = toView(Float.parseFloat(at[0]), Float.parseFloat(at[1]));
                    long to = toView(Float.parseFloat(at[2]), Float.parseFloat(at[3]));
                    int steps = Math.max(1, (int) (Math.hypot(x(to) - x(from), y(to) - y(from)) / 4));
                    long[] path = new long[steps + 1];
                    for (int i = 0; i <= steps; i++) {
                        path[i] = pack(x(from) + (x(to) - x(from)) * i / steps, y(from) + (y(to) - y(from)) * i / steps);
                    }
                    if (!ui.gesture(path)) out.println("nothing takes a drag");
                    break;
                }
                case "allow":
                case "deny":
                    answerPermissions(words[0].equals("allow"));
                    break;
                default:
                    out.println("commands: tap LABEL | type LABEL TEXT | back | wait SECONDS [TEXT] | allow | deny | gps LAT LON [SPEED] | tap-at X Y | drag X1 Y1 X2 Y2 | quit");
            }
            settle();
            String screen = ComposeHost.current.recompose().toString();
            out.println(screen);
            return screen;
        }

        /** Typed text "{mail ADDRESS}" is the last sign-in code the local servers mailed to ADDRESS. */
        private String fromMailbox(String text) {
            Matcher m = MAIL.matcher(text);
            return m.replaceAll(r -> String.valueOf(servers.mailbox(r.group(1))));
        }

        /** Runs what is due on the main looper, hands started services their intents, shows asked permissions. */
        private void settle() {
            for (int i = 0; i < 3; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                startServices();
            }
            ShadowActivity shadow = shadowOf(activity);
            for (ShadowActivity.IntentForResult started; (started = shadow.getNextStartedActivityForResult()) != null; ) {
                String[] names = started.intent.getStringArrayExtra(PERMISSION_NAMES);
                if (names != null) {
                    permissionRequest = started;
                    out.println("permission request " + Arrays.toString(names) + ": answer allow or deny");
                }
            }
            for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
                if (!started.hasExtra(PERMISSION_NAMES)) out.println("started: " + started);
            }
        }

        /** Robolectric starts no service itself: each started service intent goes to that service's controller. */
        @SuppressWarnings("unchecked")
        private void startServices() {
            Application application = activity.getApplication();
            for (Intent intent; (intent = shadowOf(application).getNextStartedService()) != null; ) {
                String name = intent.getComponent().getClassName();
                ServiceController<? extends Service> service = services.get(name);
                if (service != null && shadowOf(service.get()).isStoppedBySelf()) {
                    service.destroy();
                    service = null;
                }
                try {
                    if (service == null) {
                        Class<? extends Service> type = (Class<? extends Service>) Class.forName(name);
                        service = Robolectric.buildService(type, intent).create();
                        services.put(name, service);
                    } else {
                        service.withIntent(intent);
                    }
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                service.startCommand(0, ++startId);
            }
        }

        /** The user's answer on the system's permission screen. */
        private void answerPermissions(boolean grant) {
            if (permissionRequest == null) {
                out.println("no permission request is open");
                return;
            }
            Intent request = permissionRequest.intent;
            String[] names = request.getStringArrayExtra(PERMISSION_NAMES);
            if (grant) shadowOf(activity.getApplication()).grantPermissions(names);
            int[] results = new int[names.length];
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            permissionRequest = null;
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra(PERMISSION_NAMES, names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        }

        /**
         * A point of the camera's frame (or, with a clip open, of its video) in the view pixels of what shows it: the
         * video is fitted into its box (FrameMap's inverse for the preview, which covers the window, cropping).
         */
        private static long toView(float x, float y) {
            ComposeHost ui = ComposeHost.current;
            List<UiNode> all = new ArrayList<>();
            ui.root().collect(all);
            for (UiNode node : all) {
                for (Object handler : node.pointerInputs) {
                    if (handler instanceof SelectedAreaPointerHandler && ((SelectedAreaPointerHandler) handler).onSelect instanceof VideoRectCallback) {
                        VideoRectCallback video = (VideoRectCallback) ((SelectedAreaPointerHandler) handler).onSelect;
                        float vw = video.$contentWidth$delegate.h(), vh = video.$contentHeight$delegate.h();
                        long box = ((M1.l_2) video.$containerSize$delegate.getValue()).a;
                        float w = box >> 32, h = (int) box, fw = Math.min(w, h * vw / vh), fh = fw * vh / vw;
                        Zoom zoom = (Zoom) video.$transform$delegate.getValue();
                        return pack(zoom.offsetX + ((w - fw) / 2 + x / vw * fw) * zoom.scale, zoom.offsetY + ((h - fh) / 2 + y / vh * fh) * zoom.scale);
                    }
                }
            }
            long window = ui.windowSize();
            FrameMap map = new FrameMap(window >> 32, (int) window, AppSettings.widthState.getIntValue(), AppSettings.heightState.getIntValue());
            return pack(x * map.scale + map.offsetX, y * map.scale + map.offsetY);
        }

        private static long pack(float x, float y) {
            return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        }

        private static float x(long packed) {
            return Float.intBitsToFloat((int) (packed >> 32));
        }

        private static float y(long packed) {
            return Float.intBitsToFloat((int) packed);
        }

        public void close() {
            for (ServiceController<? extends Service> service : services.values()) service.destroy();
            servers.stop();
        }
    }
}
