/*
 * Runs the app's MainActivity under Robolectric as an interactive session. main runs this class
 * through JUnit; its test reads one command per line from standard input until quit, end of input
 * or the activity finishing, and hands each line to Session.step. A Session starts the local
 * servers, registers providers, a speech service, an accelerometer and a hook that keeps
 * picture-in-picture params, and only then builds the activity. Each step performs one command,
 * then settles the main looper, starts any requested services, holds permission and contact-pick
 * requests open for an answer, and prints the recomposed screen and any changed notifications or
 * small-window actions. Tests drive the same Session directly and read what step returns.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityClient;
import android.app.ActivityTaskManager;
import android.app.IActivityClientController;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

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
import java.lang.reflect.Proxy;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: MainActivity under Robolectric with the stand-ins, driven by a user's commands, one a line
 * on standard input (tap LABEL, type LABEL TEXT, slide LABEL VALUE, back, wait SECONDS [TEXT], allow, deny, gps LAT LON [SPEED], home, return,
 * pick NAME|NUMBER, pick cancel, say TEXT, tap-notification LABEL, tap-pip LABEL, bump G, quit), printing the screen after each and the notifications
 * (and the small window's actions) when they change. In typed text, {mail ADDRESS} stands for the sign-in code last mailed to ADDRESS.
 * tap-at X Y and drag X1 Y1 X2 Y2 touch the preview (or the open clip's video) at frame pixels.
 * Usage: Start [framesDir] (else the setting calverel.frames).
 * Not named *Test: surefire leaves it alone; main() runs it through JUnit so Robolectric sets up Android,
 * in native graphics, so drawing on a bitmap (the burned-in stamp, the feed's plate covers, the accident
 * report's pages) draws as on a phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // An argument overrides the calverel.frames property and is made absolute first.
        if (args.length > 0) System.setProperty("calverel.frames", new File(args[0]).getAbsolutePath());
        // Set only when absent, so a value given on the command line wins.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = new JUnitCore().run(Start.class);
        // Failure traces are printed, and the exit code is 0 only when the run succeeded.
        for (Failure failure : result.getFailures()) failure.getException().printStackTrace();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        Session session = new Session(System.out);
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            // Ends on end of input, on a line reading quit (surrounding spaces ignored), or once
            // back has finished the activity.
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
        /**
         * The extra that carries the requested permission names. settle uses it to tell permission
         * requests from other started activities, and answerPermissions sends the names back with
         * it.
         */
        private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
        /**
         * Group 1 is the address after "{mail ".
         */
        private static final Pattern MAIL = Pattern.compile("\\{mail (\\S+)}");
        public final LocalServers servers;
        public final MainActivity activity;
        private final ActivityController<MainActivity> controller;
        /** Set once back has closed the activity. */
        public boolean finished;
        private final PrintStream out;
        /**
         * Started services by class name, kept so a later start command reaches the same instance
         * until that instance stops itself.
         */
        private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
        /**
         * The open permission request and contact pick, both found by settle. Each is cleared once
         * answered, and allow, deny and pick refuse to act while theirs is null.
         */
        private ShadowActivity.IntentForResult permissionRequest, contactPick;
        /** The notifications (title · text [actions]) as last printed. */
        public String notifications = "";
        /** The picture-in-picture params the activity last gave the system, and their actions as last printed. */
        private PictureInPictureParams pipParams;
        private String pipActions = "";
        /**
         * Start ids increase from 1 across all services.
         */
        private int startId;
        /** The activity's lifecycle as the start has driven it, and the window mode last told to it. */
        private boolean resumed = true, stopped, inPip;

        public Session(PrintStream out) throws Exception {
            this.out = out;
            // Each session gets a fresh temporary directory for the local servers.
            servers = LocalServers.start(Files.createTempDirectory("localservers").toFile());
            servers.useInThisJvm();
            // Providers, features and sensors are registered before the activity is built, so they
            // are there from its first creation.
            Robolectric.setupContentProvider(mediastore.MediaStoreProvider.class, "media");
            // A phone that offers small windows (picture-in-picture), as most do.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
            // The phone's contacts, and a speech recognition service (SpeechRecognizer is Robolectric's shadow).
            Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
            ComponentName speech = new ComponentName("android.speech.service", "android.speech.service.Recognizer");
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(speech);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForService(speech, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
            // And an accelerometer (bump sends its readings).
            shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
            // The system keeps the picture-in-picture params an activity sets (Robolectric's controller drops them).
            IActivityClientController system = ActivityTaskManager.getService().getActivityClientController();
            // The proxy sees every call to the activity client controller. It notes only the
            // params argument of setPictureInPictureParams, and passes every call on to the
            // system's controller unchanged.
            ActivityClient.setActivityClientController((IActivityClientController) Proxy.newProxyInstance(IActivityClientController.class.getClassLoader(),
                    new Class<?>[] {IActivityClientController.class}, (proxy, method, args) -> {
                        if (method.getName().equals("setPictureInPictureParams")) pipParams = (PictureInPictureParams) args[1];
                        return method.invoke(system, args);
                    }));
            // setup drives the activity through create, start and resume; the looper is then
            // settled once and the first screen printed.
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            activity = controller.get();
            settle();
            out.println(ComposeHost.current.recompose());
        }

        /** Runs one command and returns (and prints) what the screen then shows. */
        public String step(String line) throws Exception {
            // Splits the command word from the rest at the first run of whitespace: "tap Record"
            // gives "tap" and "Record".
            String[] words = line.trim().split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            out.println("> " + line.trim());
            ComposeHost ui = ComposeHost.current;
            switch (words[0]) {
                case "":
                    break;
                case "tap":
                    // Tells a disabled item apart from a missing one in the transcript.
                    if (!ui.tap(rest)) out.println(ui.item(rest) != null ? rest + " is disabled" : "no item labelled " + rest);
                    break;
                case "slide": {
                    // The slider's label, then the value it is moved to (in the slider's own range).
                    int at = rest.lastIndexOf(' ');
                    if (at < 0 || !ui.slide(rest.substring(0, at), Float.parseFloat(rest.substring(at + 1)))) out.println("no slider labelled " + rest);
                    break;
                }
                case "type": {
                    // The field's label is the longest start of the rest that names a field; the text follows it.
                    boolean typed = false;
                    // Tries the longest label first, cutting at each space from the right.
                    // "Display name Me" first tries the field "Display name" with the text "Me",
                    // and tries "Display" with "name Me" only if that fails.
                    for (int i = rest.length(); !typed && (i = rest.lastIndexOf(' ', i - 1)) > 0; ) {
                        typed = ui.type(rest.substring(0, i), fromMailbox(rest.substring(i + 1)));
                    }
                    if (!typed) typed = ui.type(rest, ""); // a field's label alone empties it
                    if (!typed) out.println("no field for " + rest);
                    break;
                }
                case "back":
                    // With a dialog open, back dismisses the dialog; otherwise it goes to the activity.
                    if (ui.back()) break;
                    // The command is printed; only when back finishes the activity does the
                    // controller take it through pause, stop and destroy, and the session end. In
                    // that case no screen is printed and "" is returned.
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
                    // The deadline is on the real clock: "wait 0.2" gives 200,000,000 ns.
                    long end = System.nanoTime() + (long) (Double.parseDouble(time[0]) * 1e9);
                    // Each round idles the looper 100 ms, starts services, sleeps 100 ms of real
                    // time and recomposes, so "wait 2" runs about 20 rounds. The text is checked
                    // before each round, so none runs if the screen already shows it.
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
                    // The fix has a fixed 5 m accuracy and no bearing; the speed is set only when
                    // given.
                    location.setAccuracy(5f);
                    location.setTime(System.currentTimeMillis());
                    // The time is taken from both the wall clock and the system's elapsed clock at
                    // the moment of the command.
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
                    // One step per 4 view pixels, at least one: a 10 pixel drag gives 2 steps and
                    // 3 points.
                    int steps = Math.max(1, (int) (Math.hypot(x(to) - x(from), y(to) - y(from)) / 4));
                    long[] path = new long[steps + 1];
                    for (int i = 0; i <= steps; i++) {
                        // Points are interpolated linearly, and both end points are included.
                        path[i] = pack(x(from) + (x(to) - x(from)) * i / steps, y(from) + (y(to) - y(from)) * i / steps);
                    }
                    if (!ui.gesture(path)) out.println("nothing takes a drag");
                    break;
                }
                case "home":
                    // The user leaves for the home screen: the leave hint, then picture-in-picture where the
                    // app's params ask for auto-enter, else the activity stops.
                    controller.userLeaving();
                    // The activity builds its own params; only those asking for auto-enter make
                    // the activity enter the small window.
                    PictureInPictureParams params = activity.buildPipParams();
                    if (params.isAutoEnterEnabled()) activity.enterPictureInPictureMode(params);
                    // Kept here, so that listing and tapping the small window's actions work from
                    // the params used to enter it.
                    if (activity.isInPictureInPictureMode()) pipParams = params;
                    settle();
                    // Pauses only a resumed activity, so a second home does not pause it again.
                    if (resumed) controller.pause();
                    resumed = false;
                    // In a small window the activity stays started; otherwise it stops and the
                    // session remembers that it did.
                    if (!activity.isInPictureInPictureMode()) {
                        controller.stop();
                        stopped = true;
                        out.println("the app is in the background");
                    }
                    break;
                case "return":
                    // Back to the app: a small window expands to full screen, a stopped activity restarts.
                    if (activity.isInPictureInPictureMode()) ReflectionHelpers.setField(shadowOf(activity), "isInPictureInPictureMode", false);
                    settle();
                    // Only an activity that home stopped is restarted, and only a paused one is
                    // resumed and made the top resumed activity.
                    if (stopped) controller.restart().start();
                    stopped = false;
                    if (!resumed) controller.resume().visible().topActivityResumed(true);
                    resumed = true;
                    break;
                case "pick":
                    // The system's contact picker hands back the contact chosen (a phone row of the contacts), or nothing.
                    if (contactPick == null) {
                        out.println("no contact pick is open");
                        break;
                    }
                    Intent picked = null;
                    if (!rest.equals("cancel")) {
                        // Splits at the first "|": a name without "|" gets an empty number.
                        String[] contact = rest.split("\\|", 2);
                        ContentValues row = new ContentValues();
                        row.put(ContactsContract.Contacts.DISPLAY_NAME, contact[0].trim());
                        row.put(ContactsContract.CommonDataKinds.Phone.NUMBER, contact.length > 1 ? contact[1].trim() : "");
                        // The row goes into PhoneContacts, and the URI it returns is handed back
                        // as the pick's data, as the picker would hand it.
                        Uri uri = activity.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, row);
                        picked = new Intent().setData(uri);
                    }
                    // cancel gives RESULT_CANCELED with no data.
                    shadowOf(activity).receiveResult(contactPick.intent, picked != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, picked);
                    contactPick = null;
                    break;
                case "say": {
                    // The user speaks: the speech service's result goes to the listener of the recognizer the app made.
                    SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
                    // Only the latest recognizer hears the words, and not after it has been
                    // destroyed.
                    if (recognizer == null || shadowOf(recognizer).isDestroyed()) {
                        out.println("nothing is listening");
                        break;
                    }
                    Bundle heard = new Bundle();
                    // One candidate: the whole rest of the line.
                    heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(rest)));
                    shadowOf(recognizer).triggerOnResults(heard);
                    break;
                }
                case "tap-notification":
                    tapNotification(rest);
                    break;
                case "tap-pip":
                    tapPip(rest);
                    break;
                case "bump":
                    bump(Float.parseFloat(rest.trim()));
                    break;
                case "allow":
                case "deny":
                    // allow grants every requested permission; deny refuses them all.
                    answerPermissions(words[0].equals("allow"));
                    break;
                default:
                    out.println("commands: tap LABEL | type LABEL TEXT | slide LABEL VALUE | back | wait SECONDS [TEXT] | allow | deny | gps LAT LON [SPEED] | home | return | pick NAME|NUMBER | pick cancel | say TEXT | tap-notification LABEL | tap-pip LABEL | tap-at X Y | drag X1 Y1 X2 Y2 | bump G | quit");
            }
            // Runs after every command, including an empty or unknown one.
            settle();
            String screen = ComposeHost.current.recompose().toString();
            out.println(screen);
            String shown = describeNotifications();
            // Printed only when they change; their disappearance prints "no notification" once.
            if (!shown.equals(notifications)) out.println(shown.isEmpty() ? "no notification" : shown);
            notifications = shown;
            // Actions are listed only while the app is in a small window with known params.
            // Leaving the window resets pipActions to "", so re-entering prints them again.
            String actions = activity.isInPictureInPictureMode() && pipParams != null ? describePipActions() : "";
            if (!actions.isEmpty() && !actions.equals(pipActions)) out.println("small window:" + actions);
            pipActions = actions;
            return screen;
        }

        /** Typed text "{mail ADDRESS}" is the last sign-in code the local servers mailed to ADDRESS. */
        private String fromMailbox(String text) {
            Matcher m = MAIL.matcher(text);
            // Each match becomes the text of what servers.mailbox returns for its address; text
            // without the pattern is returned unchanged.
            return m.replaceAll(r -> String.valueOf(servers.mailbox(r.group(1))));
        }

        /** Runs what is due on the main looper, hands started services their intents, shows asked permissions. */
        private void settle() {
            // Three rounds of idling, service starts and window-mode delivery, so that work each
            // one posts for the others also runs. Anything still posted after the third round
            // waits for the next settle.
            for (int i = 0; i < 3; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                startServices();
                deliverPipMode();
            }
            ShadowActivity shadow = shadowOf(activity);
            // Permission requests, recognized by their names extra, and contact picks stay open
            // for the user's answer; other activities started for a result are consumed without
            // being printed.
            for (ShadowActivity.IntentForResult started; (started = shadow.getNextStartedActivityForResult()) != null; ) {
                String[] names = started.intent.getStringArrayExtra(PERMISSION_NAMES);
                if (names != null) {
                    permissionRequest = started;
                    out.println("permission request " + Arrays.toString(names) + ": answer allow or deny");
                } else if (Intent.ACTION_PICK.equals(started.intent.getAction())) {
                    contactPick = started;
                    out.println("contact pick: answer pick NAME|NUMBER or pick cancel");
                }
            }
            for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
                // A share prints here as "started: ... sharing TYPE", which is what the tests look
                // for.
                if (!started.hasExtra(PERMISSION_NAMES)) out.println("started: " + started + shared(started));
                // An intent for the running (single-top) activity, from a notification, comes to its onNewIntent.
                if (activity.getComponentName().equals(started.getComponent())) controller.newIntent(started);
            }
        }

        /** Robolectric records a picture-in-picture entry but tells the activity nothing; the system would tell it. */
        private void deliverPipMode() {
            // Acts only on a change of mode. Entering the small window pauses a resumed activity
            // before the activity is told.
            if (activity.isInPictureInPictureMode() == inPip) return;
            inPip = activity.isInPictureInPictureMode();
            if (inPip && resumed) {
                controller.pause();
                resumed = false;
            }
            out.println(inPip ? "the app is in a small window (picture-in-picture)" : "the app is full screen again");
            activity.onPictureInPictureModeChanged(inPip, activity.getResources().getConfiguration());
            // Idles so that whatever the activity posted in response runs at once.
            shadowOf(Looper.getMainLooper()).idle();
        }

        /** Robolectric starts no service itself: each started service intent goes to that service's controller. */
        @SuppressWarnings("unchecked")
        private void startServices() {
            Application application = activity.getApplication();
            for (Intent intent; (intent = shadowOf(application).getNextStartedService()) != null; ) {
                String name = intent.getComponent().getClassName();
                ServiceController<? extends Service> service = services.get(name);
                // A service that has stopped itself is destroyed, and the intent builds and
                // creates a new instance.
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
                        // A later intent for a running service goes to the same controller, so
                        // only onStartCommand runs again.
                        service.withIntent(intent);
                    }
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                // Flags are 0; every start gets the next id.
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
            // Granted in the application's shadow before the result arrives, so permission checks
            // in the result handler already see them.
            if (grant) shadowOf(activity.getApplication()).grantPermissions(names);
            int[] results = new int[names.length];
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            permissionRequest = null;
            // The result is always RESULT_OK, with one outcome per name in the names' order.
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
            // The first node whose pointer handler selects through a VideoRectCallback decides the
            // mapping; without one the preview mapping below is used.
            for (UiNode node : all) {
                for (Object handler : node.pointerInputs) {
                    if (handler instanceof SelectedAreaPointerHandler && ((SelectedAreaPointerHandler) handler).onSelect instanceof VideoRectCallback) {
                        VideoRectCallback video = (VideoRectCallback) ((SelectedAreaPointerHandler) handler).onSelect;
                        float vw = video.contentWidth.h(), vh = video.contentHeight.h();
                        long box = ((M1.l_2) video.containerSize.getValue()).a;
                        // The box's high 32 bits are taken as its width and its low 32 bits as its
                        // height, both as whole numbers. The video is fitted inside: box 1080x1920
                        // and video 1280x720 give fw = min(1080, 3413) = 1080 and fh = 607.5,
                        // leaving (1920 - 607.5) / 2 = 656.25 above it. The point (640, 360) then
                        // maps to (540, 960) before zoom.
                        float w = box >> 32, h = (int) box, fw = Math.min(w, h * vw / vh), fh = fw * vh / vw;
                        Zoom zoom = (Zoom) video.transform.getValue();
                        // Zoom applies after fitting: the fitted point is multiplied by the scale,
                        // then shifted by the offset.
                        return pack(zoom.offsetX + ((w - fw) / 2 + x / vw * fw) * zoom.scale, zoom.offsetY + ((h - fh) / 2 + y / vh * fh) * zoom.scale);
                    }
                }
            }
            long window = ui.windowSize();
            // The window size is unpacked the same way, and FrameMap maps frame pixels to it using
            // the frame size held in the settings.
            FrameMap map = new FrameMap(window >> 32, (int) window, AppSettings.widthState.getIntValue(), AppSettings.heightState.getIntValue());
            return pack(x * map.scale + map.offsetX, y * map.scale + map.offsetY);
        }

        private static long pack(float x, float y) {
            // x's float bits go in the high half and y's in the low. The mask stops a negative y's
            // sign from filling the high half.
            return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        }

        private static float x(long packed) {
            return Float.intBitsToFloat((int) (packed >> 32));
        }

        private static float y(long packed) {
            return Float.intBitsToFloat((int) packed);
        }

        /** The notifications the app shows: title, text and [actions]. */
        private String describeNotifications() {
            StringBuilder shown = new StringBuilder();
            for (Notification n : notificationManager().getAllNotifications()) {
                shown.append("notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE))
                        .append(" · ").append(n.extras.getCharSequence(Notification.EXTRA_TEXT));
                // A notification without actions prints only its title and text.
                for (Notification.Action action : n.actions == null ? new Notification.Action[0] : n.actions) {
                    shown.append(" [").append(action.title).append(']');
                }
                shown.append('\n');
            }
            // trim drops the last newline, and gives "" when nothing is shown.
            return shown.toString().trim();
        }

        /** The user taps a notification's action: its PendingIntent is sent, as the system does. */
        private void tapNotification(String label) throws PendingIntent.CanceledException {
            for (Notification n : notificationManager().getAllNotifications()) {
                for (Notification.Action action : n.actions == null ? new Notification.Action[0] : n.actions) {
                    // The first action whose title matches, ignoring case, across notifications in
                    // the order the manager returns them.
                    if (action.title.toString().equalsIgnoreCase(label)) {
                        action.actionIntent.send();
                        return;
                    }
                }
            }
            out.println("no notification action labelled " + label);
        }

        /** The small window's actions, as [title]s. */
        private String describePipActions() {
            StringBuilder shown = new StringBuilder();
            for (RemoteAction action : pipParams.getActions()) shown.append(" [").append(action.getTitle()).append(']');
            return shown.toString();
        }

        /** The user taps an action of the small window: its PendingIntent is sent, as the system does. */
        private void tapPip(String label) throws PendingIntent.CanceledException {
            // Needs both the small window and its params.
            if (!activity.isInPictureInPictureMode() || pipParams == null) {
                out.println("the app is not in a small window");
                return;
            }
            for (RemoteAction action : pipParams.getActions()) {
                if (action.getTitle().toString().equalsIgnoreCase(label)) {
                    action.getActionIntent().send();
                    return;
                }
            }
            out.println("no small-window action labelled " + label);
        }

        private org.robolectric.shadows.ShadowNotificationManager notificationManager() {
            return shadowOf((NotificationManager) activity.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        }

        /** One reading of that many g from the phone's accelerometer to the listeners the app registered. */
        private void bump(float g) {
            SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                    .setValues(new float[] {0f, 0f, g * SensorManager.GRAVITY_EARTH}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        }

        public void close() {
            // Destroys every service built and stops the servers; the activity's lifecycle is left
            // where it is.
            for (ServiceController<? extends Service> service : services.values()) service.destroy();
            servers.stop();
        }

        /** What a share chooser offers (the shared type, stream and the first line of the text), else the extras. */
        private static String shared(Intent started) {
            // A chooser wraps the send intent in EXTRA_INTENT. The result shows the type, the
            // stream URI and the first line of the text in quotes, for example sharing text/plain
            // "=== ...; without a wrapped intent, the raw extras are shown.
            Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            if (send == null) return started.getExtras() != null ? " " + started.getExtras() : "";
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
            return " sharing " + send.getType() + (stream == null ? "" : " " + stream) + (text == null ? "" : " \"" + text.split("\n", 2)[0] + "\"");
        }
    }
}
