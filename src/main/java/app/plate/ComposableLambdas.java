/*
 * Emits the inner content of buttons and panels into a Jetpack Compose composer: plain text
 * labels, labels with an icon, a permissions note and a five-row feature list. A caller invokes g
 * with three arguments: a scope, an F0.p_2 composer and a Number holding change flags. The
 * instance's index picks a case. That case checks the scope for null, may skip its work through
 * composer.O(), and otherwise calls C0.V.b for icons and C0.o1_2.b for text, one after another.
 * Icon vectors are shared state: several cases build a vector on first use, store it in a static
 * field of another class and read that field on later calls. The feature list builds each row by
 * hand, opening it with composer.W() and closing it with composer.q(true).
 */
package app.plate;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.e7;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.r5_2;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.t5_2;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.x5_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves eighteen shared instances, one per button or panel body, told apart only by
 * index. g casts its arguments per case, so a caller must pass the scope type that case expects
 * (o0.P_2 for the buttons, o0.v_2 for the panels), then an F0.p_2, then a Number.
 */
public final class ComposableLambdas implements W4.f_2 {

    /**
     * Index 0 casts arg1 to o0.P_2 and names it $this$Button in the null check. Its icon and label
     * both switch on F4.l_2.b(), so this instance shows one of two looks.
     */
    public static final ComposableLambdas StopButton = new ComposableLambdas(0);
    /**
     * Index 1 shows only the text "Keep road only", with no icon, inside a $this$TextButton scope.
     */
    public static final ComposableLambdas KeepRoadOnlyButton = new ComposableLambdas(1);
    /**
     * Index 2 expects an o0.v_2 scope. It draws the "PERMISSIONS" section title and then one
     * explanatory paragraph.
     */
    public static final ComposableLambdas PermissionsPanel = new ComposableLambdas(2);
    /**
     * Index 3 expects an o0.v_2 scope and draws a single line of text in AppColors.colorSnow.
     */
    public static final ComposableLambdas EmptyTripsPanel = new ComposableLambdas(3);
    /**
     * Index 4 expects an o0.v_2 scope. It builds up to three icons on first use and lays out five
     * feature rows, each pairing an icon with a description.
     */
    public static final ComposableLambdas LoopPanel = new ComposableLambdas(4);
    /**
     * Index 5 is a text-only "Keep off" label inside a $this$TextButton scope.
     */
    public static final ComposableLambdas KeepOffButton = new ComposableLambdas(5);
    /**
     * Index 6 is a text-only "Use both" label inside a $this$TextButton scope.
     */
    public static final ComposableLambdas UseBothButton = new ComposableLambdas(6);
    /**
     * Index 7 is a text-only label inside a $this$TextButton scope. The label contains an em dash,
     * so the source must keep a Unicode-capable encoding.
     */
    public static final ComposableLambdas AgreeButton = new ComposableLambdas(7);
    /**
     * Index 8 pairs an icon taken from c1_2.a() with the bold "Save" label. It uses the same icon
     * modifier and spacing as index 0.
     */
    public static final ComposableLambdas SaveButton = new ComposableLambdas(8);
    /**
     * Index 9 expects an o0.v_2 scope. It passes the same colour, size and flag arguments as index
     * 3, and only the text differs.
     */
    public static final ComposableLambdas NoClipsPanel = new ComposableLambdas(9);
    /**
     * Index 10 builds a call icon on first use and shows "Call 911" at size 20, with a wider gap
     * before the text than the Stop and Save buttons use.
     */
    public static final ComposableLambdas CallButton = new ComposableLambdas(10);
    /**
     * Index 11 shows "Close" in AppColors.colorFog at size 16 inside a $this$TextButton scope.
     */
    public static final ComposableLambdas CloseButton = new ComposableLambdas(11);
    /**
     * Index 12 shows one label at the largest text size passed to e7.b in this file, with the
     * E1.l_2.T weight.
     */
    public static final ComposableLambdas CancelButton = new ComposableLambdas(12);
    /**
     * Index 13 names its scope $this$OutlinedButton. Its text colour comes from Y0.n_2.c rather
     * than from AppColors.
     */
    public static final ComposableLambdas CallNowButton = new ComposableLambdas(13);
    /**
     * Index 14 is a plain "Post" label using the shared default arguments.
     */
    public static final ComposableLambdas PostButton = new ComposableLambdas(14);
    /**
     * Index 15 is a plain "Open the Feed" label using the shared default arguments.
     */
    public static final ComposableLambdas OpenFeedButton = new ComposableLambdas(15);
    /**
     * Index 16 is a plain "Sign in" label and is the last index with its own case in g.
     */
    public static final ComposableLambdas SignInButton = new ComposableLambdas(16);
    /**
     * g has no case 17, so this instance depends on the default branch. Adding a case 17 would
     * move this button off the default body.
     */
    public static final ComposableLambdas EmailCodeButton = new ComposableLambdas(17);

    // Selects which composable body this instance renders.
    public final int index;

    /**
     * Any int is accepted. Indexes 0 to 16 each pick their own case; 17 and every other value,
     * negative ones included, fall to the default body, which shows "Email me a code".
     */
    public ComposableLambdas(int index) {
        // The field is final, so an instance's body is fixed once constructed. Two instances built
        // with the same index render exactly alike.
        this.index = index;
    }

    /**
     * Every branch, early or not, returns the same kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object g(Object arg1, Object arg2, Object arg3) {
        // Arguments are cast inside each case, after dispatch. A scope of the wrong type therefore
        // throws ClassCastException only when a case that expects the other scope type runs. A
        // null arg3 passes the Number cast and then fails on intValue().
        switch (this.index) {
            case 0: {
                // A null arg1 passes this cast unchanged and is rejected by the null check two
                // statements later.
                o0.P_2 scope = (o0.P_2) arg1;
                F0.p_2 composer = (F0.p_2) arg2;
                // Any Number subclass is accepted because only intValue() is read. For example, a
                // Long 16 becomes the int 16 and still takes the early-return path when
                // composer.y() is true.
                int changed = ((Number) arg3).intValue();
                // Intrinsics.checkNotNullParameter throws when scope is null, and the name string
                // appears in its message. Each case passes the name matching the scope it expects.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // The mask 17 keeps bits 0 and 4 of changed. The body returns early, after
                // composer.O(), only when bit 4 is set, bit 0 is clear and composer.y() is true.
                // For example, 16 and 18 both mask to 16 and can return early, while 17 masks to
                // 17 and always renders. Every case repeats this same test.
                if ((changed & 17) == 16 && composer.y()) {
                    // Returning here skips all drawing and the icon caching below, so an icon is
                    // first built on a call that does not skip.
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                // Declared without a value because each branch of the F4.l_2.b() test assigns it,
                // from the cache or from a fresh build.
                d1.f_2 iconResource;
                // F4.l_2.b() is read twice, here for the icon and again below for the label. True
                // gives the Filled.Stop icon with "Stop"; false gives the Filled.FiberManualRecord
                // icon with "Record".
                if (F4.l_2.b()) {
                    // The icon is built only while x5_2.a is null and is then stored there, so
                    // later calls reuse the stored vector instead of rebuilding the path.
                    iconResource = x5_2.a;
                    if (iconResource == null) {
                        // Only the name differs between this builder and the others in this
                        // method. Every icon built here passes the same four 24.0f values, 0L, 0,
                        // false and 96.
                        d1.e_2 iconBuilder = new d1.e_2("Filled.Stop",
                                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                false, 96);
                        // Every icon in this file fills its path with a Y0.J_2 made from the same
                        // Y0.n_2.b.
                        Y0.J_2 fill = new Y0.J_2(Y0.n_2.b);
                        // The 32 sets only the list's starting capacity. The list would grow if
                        // more nodes were added.
                        java.util.ArrayList nodes = new java.util.ArrayList(32);
                        // The nodes are passed to d1.e_2.a in the order they are added here,
                        // ending with the shared d1.j_2.c object.
                        nodes.add(new d1.n_2(6.0f, 6.0f));
                        nodes.add(new d1.t_2(12.0f));
                        nodes.add(new d1.z_2(12.0f));
                        nodes.add(new d1.l_2(6.0f));
                        nodes.add(d1.j_2.c);
                        // As in every icon build in this method, the path goes to the builder
                        // through d1.e_2.a before b() is called to produce the vector.
                        d1.e_2.a(iconBuilder, nodes, fill);
                        iconResource = iconBuilder.b();
                        // Once this field is set, the null check above fails on every later call,
                        // and the cached vector is drawn instead.
                        x5_2.a = iconResource;
                    }
                } else {
                    // Same build-once rule as above, with the icon stored in V0_2.a.
                    iconResource = com.google.android.gms.internal.mlkit_vision_internal_vkp.V0_2.a;
                    if (iconResource == null) {
                        d1.e_2 iconBuilder = new d1.e_2(
                                "Filled.FiberManualRecord", 24.0f, 24.0f,
                                    24.0f, 24.0f, 0L, 0,
                                false, 96);
                        // This fill is made the same way as the Stop icon's, but it belongs to the
                        // other icon's build.
                        Y0.J_2 fill = new Y0.J_2(Y0.n_2.b);
                        java.util.ArrayList nodes = new java.util.ArrayList(32);
                        // The two d1.r_2 nodes take the same first five arguments and differ only
                        // in the sign of their sixth: 16.0f against -16.0f.
                        nodes.add(new d1.n_2(12.0f, 12.0f));
                        nodes.add(new d1.v_2(-8.0f, 0.0f));
                        nodes.add(new d1.r_2(8.0f, 8.0f, 0.0f, true, true,
                                16.0f, 0.0f));
                        nodes.add(new d1.r_2(8.0f, 8.0f, 0.0f, true, true,
                                -16.0f, 0.0f));
                        d1.e_2.a(iconBuilder, nodes, fill);
                        iconResource = iconBuilder.b();
                        com.google.android.gms.internal.mlkit_vision_internal_vkp.V0_2.a = iconResource;
                    }
                }
                // The icon gets the modifier c_2.i(R0.m_2.a, 18) and no description. Case 8 passes
                // the same modifier and flag values, so the Stop, Record and Save icons are drawn
                // alike.
                C0.V.b(iconResource, null, androidx.compose.foundation.layout.c_2.i(
                        R0.m_2.a, 18), 0L, composer, 432, 8);
                // The gap of 6 between icon and label matches case 8. Case 10 uses 8 and the
                // feature rows use 10.
                o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(R0.m_2.a,
                        6));
                // This choice must stay in step with the icon choice above, since both depend on
                // F4.l_2.b().
                String text = F4.l_2.b() ? "Stop" : "Record";
                // E1.l_2.R is the weight shared with the Save label. Call 911 uses E1.l_2.S and
                // the cancel label uses E1.l_2.T.
                E1.l_2 fontWeight = E1.l_2.R;
                // The label is sized with e7.b(14), the same size as the Save label, and keeps the
                // default colour argument 0L.
                C0.o1_2.b(text, null, 0L, e7.b(14), fontWeight, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                o0.P_2 scope = (o0.P_2) arg1;
                F0.p_2 composer = (F0.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                // Cases 1, 5, 6, 7, 14, 15, 16 and the default pass identical arguments apart from
                // the text, including the trailing 6, 0, 131070. A change to one of them usually
                // belongs in all eight.
                C0.o1_2.b("Keep road only", null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Panel cases cast to o0.v_2, so passing the o0.P_2 scope used by the button cases
                // throws here unless that object is also an o0.v_2.
                o0.v_2 scope = (o0.v_2) arg1;
                F0.p_2 composer = (F0.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                // The heading is emitted before the paragraph, so the composer receives the title
                // first. It uses AppColors.colorFog while the body text uses colorSnow.
                RenderHelpers.sectionTitle("PERMISSIONS", 11, AppColors.colorFog,
                        null, 0, composer, 438, 24);
                // The body is one Java string joined from four literals. The spaces at the literal
                // boundaries keep the words apart when joined.
                C0.o1_2.b("Camera (needed), location (GPS stamp, trip maps and"
                                + " the audio rule for your state) and notifications (so"
                                + " recording can continue with the screen off). "
                                + "Microphone is only asked for if you turn audio on.",
                        null, AppColors.colorSnow, e7.b(14), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                o0.v_2 scope = (o0.v_2) arg1;
                F0.p_2 composer = (F0.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                // No size is given here (0L in the fourth position), unlike the permissions
                // paragraph, which passes e7.b(14).
                C0.o1_2.b("Trips appear here after you record a drive with"
                                + " location on.", null, AppColors.colorSnow, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390,
                        0, 131066);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                o0.v_2 scope = (o0.v_2) arg1;
                F0.p_2 composer = (F0.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                // Built only while e1_2.a is null, then kept there for every later render of this
                // panel.
                d1.f_2 loopIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.e1_2.a;
                if (loopIcon == null) {
                    d1.e_2 loopBuilder = new d1.e_2(
                            "Filled.Loop", 24.0f, 24.0f, 24.0f, 24.0f, 0L,
                            0, false, 96);
                    Y0.J_2 loopFill = new Y0.J_2(Y0.n_2.b);
                    // This path starts from a new F4.F_2(4), and its field b is what d1.e_2.a
                    // receives. The schedule and call paths start from A0.a_2.d instead.
                    F4.F_2 loopPath = new F4.F_2(4);
                    loopPath.n(12.0f, 4.0f);
                    loopPath.l(12.0f, 1.0f);
                    loopPath.l(8.0f, 5.0f);
                    loopPath.m(4.0f, 4.0f);
                    loopPath.l(12.0f, 6.0f);
                    loopPath.g(3.31f, 0.0f, 6.0f, 2.69f,
                            6.0f, 6.0f);
                    loopPath.g(0.0f, 1.01f, -0.25f, 1.97f,
                            -0.7f, 2.8f);
                    loopPath.m(1.46f, 1.46f);
                    loopPath.f(19.54f, 15.03f, 20.0f, 13.57f,
                            20.0f, 12.0f);
                    loopPath.g(0.0f, -4.42f, -3.58f, -8.0f,
                            -8.0f, -8.0f);
                    // d() is called at the end of each of the two groups of calls on loopPath,
                    // once here and once more before the path is handed over.
                    loopPath.d();
                    loopPath.n(12.0f, 18.0f);
                    loopPath.g(-3.31f, 0.0f, -6.0f, -2.69f,
                            -6.0f, -6.0f);
                    loopPath.g(0.0f, -1.01f, 0.25f, -1.97f,
                            0.7f, -2.8f);
                    loopPath.l(5.24f, 7.74f);
                    loopPath.f(4.46f, 8.97f, 4.0f, 10.43f, 4.0f,
                            12.0f);
                    loopPath.g(0.0f, 4.42f, 3.58f, 8.0f,
                            8.0f, 8.0f);
                    loopPath.t(3.0f);
                    loopPath.m(4.0f, -4.0f);
                    loopPath.m(-4.0f, -4.0f);
                    loopPath.t(3.0f);
                    loopPath.d();
                    d1.e_2.a(loopBuilder, loopPath.b,
                            loopFill);
                    loopIcon = loopBuilder.b();
                    com.google.android.gms.internal.mlkit_vision_internal_vkp.e1_2.a = loopIcon;
                }
                // Each I4.g_2 is built with the icon first and the text second. The row loop reads
                // these back as N and O.
                I4.g_2 loopFeature = new I4.g_2(loopIcon,
                        "Loop recording in 1, 3 or 5 minute clips. Oldest clips are cleared when your"
                                + " storage limit is reached; saved clips are kept.");
                // The lock and scan icons come from calls rather than from a null-checked field in
                // this method.
                d1.f_2 lockIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.M0_2.a();
                // The lock feature uses the icon returned just above, without any caching in this
                // method.
                I4.g_2 lockFeature = new I4.g_2(lockIcon,
                        "A hard bump locks the clip automatically. Tap Save clip any time.");
                // The clock icon is two paths added to one builder. Both are added before b()
                // runs, and the result is stored in t5_2.a, so the cached icon holds the two
                // together.
                d1.f_2 scheduleIcon = t5_2.a;
                if (scheduleIcon == null) {
                    d1.e_2 scheduleBuilder = new d1.e_2(
                            "Filled.Schedule", 24.0f, 24.0f,
                            24.0f, 24.0f, 0L, 0, false, 96);
                    Y0.J_2 scheduleFill = new Y0.J_2(Y0.n_2.b);
                    // The first schedule path starts from A0.a_2.d with the point (11.99f, 2.0f)
                    // and is closed with d() before the second path is built.
                    F4.F_2 schedulePath = A0.a_2.d(11.99f, 2.0f);
                    schedulePath.f(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    schedulePath.p(4.47f, 10.0f, 9.99f, 10.0f);
                    schedulePath.f(17.52f, 22.0f, 22.0f, 17.52f,
                            22.0f, 12.0f);
                    schedulePath.o(17.52f, 2.0f, 11.99f, 2.0f);
                    schedulePath.d();
                    schedulePath.n(12.0f, 20.0f);
                    schedulePath.g(-4.42f, 0.0f, -8.0f, -3.58f,
                            -8.0f, -8.0f);
                    schedulePath.p(3.58f, -8.0f, 8.0f, -8.0f);
                    schedulePath.p(8.0f, 3.58f, 8.0f, 8.0f);
                    schedulePath.p(-3.58f, 8.0f, -8.0f, 8.0f);
                    schedulePath.d();
                    d1.e_2.a(scheduleBuilder, schedulePath.b,
                            scheduleFill);
                    // This second path goes into the same scheduleBuilder with its own Y0.J_2,
                    // after the first path.
                    Y0.J_2 stroke = new Y0.J_2(Y0.n_2.b);
                    java.util.ArrayList scheduleNodes = new java.util.ArrayList(32);
                    scheduleNodes.add(new d1.n_2(12.5f, 7.0f));
                    scheduleNodes.add(new d1.l_2(11.0f));
                    scheduleNodes.add(new d1.z_2(6.0f));
                    scheduleNodes.add(new d1.u_2(5.25f, 3.15f));
                    scheduleNodes.add(new d1.u_2(0.75f, -1.23f));
                    scheduleNodes.add(new d1.u_2(-4.5f, -2.67f));
                    scheduleNodes.add(d1.j_2.c);
                    d1.e_2.a(scheduleBuilder, scheduleNodes, stroke);
                    scheduleIcon = scheduleBuilder.b();
                    t5_2.a = scheduleIcon;
                }
                I4.g_2 stampFeature = new I4.g_2(scheduleIcon,
                        "Time, date and GPS location are stamped into the video.");
                // The scan icon comes from r5_2.a(), like the lock icon, rather than from a
                // null-checked field.
                d1.f_2 scanIcon = r5_2.a();
                // The description joins several literals. It contains an em dash, so the source
                // file's encoding must keep that character.
                I4.g_2 scanFeature = new I4.g_2(scanIcon, "Live"
                        + " scanning (no on-screen tags) watches the road for plates and pedestrian"
                        + " warnings — not buildings. Tap a car to read its plate; a photo of "
                                + "everything inside the green scan square is kept with the read.");
                // The map icon is only used by the fifth feature, which is built inline in the
                // list below. The features show in the order of that array, with loop recording
                // first and the route map last.
                d1.f_2 mapIcon = com.google.android.gms.internal.mlkit_vision_internal_vkp.f1_2.a;
                if (mapIcon == null) {
                    d1.e_2 mapBuilder = new d1.e_2(
                            "Filled.Map", 24.0f, 24.0f, 24.0f,
                            24.0f, 0L, 0, false, 96);
                    Y0.J_2 mapFill = new Y0.J_2(Y0.n_2.b);
                    // The map path also starts from a new F4.F_2(4). It ends in two d() calls, one
                    // after each group of calls.
                    F4.F_2 mapPath = new F4.F_2(4);
                    mapPath.n(20.5f, 3.0f);
                    mapPath.m(-0.16f, 0.03f);
                    mapPath.l(15.0f, 5.1f);
                    mapPath.l(9.0f, 3.0f);
                    mapPath.l(3.36f, 4.9f);
                    mapPath.g(-0.21f, 0.07f, -0.36f, 0.25f,
                            -0.36f, 0.48f);
                    mapPath.s(20.5f);
                    mapPath.g(0.0f, 0.28f, 0.22f, 0.5f,
                            0.5f, 0.5f);
                    mapPath.m(0.16f, -0.03f);
                    mapPath.l(9.0f, 18.9f);
                    mapPath.m(6.0f, 2.1f);
                    mapPath.m(5.64f, -1.9f);
                    mapPath.g(0.21f, -0.07f, 0.36f, -0.25f,
                            0.36f, -0.48f);
                    mapPath.s(3.5f);
                    mapPath.g(0.0f, -0.28f, -0.22f, -0.5f,
                            -0.5f, -0.5f);
                    mapPath.d();
                    mapPath.n(15.0f, 19.0f);
                    mapPath.m(-6.0f, -2.11f);
                    mapPath.s(5.0f);
                    mapPath.m(6.0f, 2.11f);
                    mapPath.s(19.0f);
                    mapPath.d();
                    d1.e_2.a(mapBuilder, mapPath.b,
                            mapFill);
                    mapIcon = mapBuilder.b();
                    com.google.android.gms.internal.mlkit_vision_internal_vkp.f1_2.a = mapIcon;
                }
                // One row per feature: icon, spacer, description.
                for (I4.g_2 feature : CollectionsKt.listOf(new I4.g_2[]{loopFeature, lockFeature,
                        stampFeature, scanFeature,
                        new I4.g_2(mapIcon, "Every drive is logged with a"
                                + " route map you can export.")})) {
                    // Each pair is built above as (icon, text) and read back here as N and O. Keep
                    // both sides in the same order, or these casts no longer match.
                    d1.f_2 featureIcon = (d1.f_2) feature.N;
                    String description = (String) feature.O;
                    // Each row's modifier is rebuilt per iteration from R0.m_2.a with the
                    // arguments 0.0f, 6 and 1.
                    R0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.i(R0.m_2.a, 0.0f, 6, 1);
                    // rowPolicy takes o0.j_2.a and R0.c_2.W and is later written into the row
                    // through p1.i_2.e.
                    o0.O_2 rowPolicy = o0.N_2.a(o0.j_2.a, R0.c_2.W, composer, 0);
                    // compositeKey, localMap and materializedModifier are read before composer.W()
                    // starts the row and are written into it only after the node is created or
                    // reused.
                    int compositeKey = composer.P;
                    F0.m0_2 localMap = composer.n();
                    R0.p_2 materializedModifier = R0.a_2.c(composer, rowModifier);
                    // getClass() only dereferences p1.j_2.j, so a null there throws before the row
                    // starts.
                    p1.j_2.j.getClass();
                    // The factory is used only when composer.O is true, to create a new node.
                    p1.z_2 nodeFactory = p1.i_2.b;
                    // Emit the layout node, creating it while inserting or reusing it otherwise.
                    composer.W();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    // The row receives its values in this order: policy, local map, the key when
                    // needed, and then the modifier.
                    F0.b_2.r(composer, p1.i_2.e, rowPolicy);
                    F0.b_2.r(composer, p1.i_2.d, localMap);
                    p1.h compositeKeySetter = p1.i_2.f;
                    // The key setter runs when composer.O is true or when composer.I() differs
                    // from compositeKey; an equal key is left as it is.
                    if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKey)) {
                        d4.t_2.t(compositeKey, composer, compositeKey, compositeKeySetter);
                    }
                    F0.b_2.r(composer, p1.i_2.c, materializedModifier);
                    // The feature icon has no modifier and is tinted with AppColors.colorAccent,
                    // unlike the button icons, which keep the default 0L.
                    C0.V.b(featureIcon, null, null, AppColors.colorAccent, composer, 3120, 4);
                    o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(R0.m_2.a, 10));
                    // The description uses the same colour and size as the permissions paragraph,
                    // with colorSnow and e7.b(14).
                    C0.o1_2.b(description, null, AppColors.colorSnow, e7.b(14), null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 3456, 0, 131058);
                    // composer.q(true) is called once per row, after the icon, spacer and text,
                    // just as composer.W() is called once before them. Keep the two paired when
                    // adding content to a row.
                    composer.q(true);
                }
                // The list always holds five items, so by this point five rows have each been
                // opened and closed.
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                o0.P_2 scope = (o0.P_2) arg1;
                F0.p_2 composer = (F0.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                C0.o1_2.b("Keep off", null, 0L, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                o0.P_2 scope = (o0.P_2) arg1;
                F0.p_2 composer = (F0.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                C0.o1_2.b("Use both", null, 0L, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                o0.P_2 scope = (o0.P_2) arg1;
                F0.p_2 composer = (F0.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                // The text differs from the other plain labels, but the arguments after it match
                // theirs exactly.
                C0.o1_2.b("Everyone agrees — turn on", null, 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                o0.P_2 scope = (o0.P_2) arg1;
                F0.p_2 composer = (F0.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                // The save icon comes from a call rather than from a null-checked field in this
                // method.
                C0.V.b(com.google.android.gms.internal.mlkit_vision_internal_vkp.c1_2.a(), null,
                        androidx.compose.foundation.layout.c_2.i(
                        R0.m_2.a, 18), 0L, composer, 432, 8);
                o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(R0.m_2.a,
                        6));
                E1.l_2 fontWeight = E1.l_2.R;
                // Save uses the same size and weight as the Stop label, but passes 199686 where
                // Stop passes 199680.
                C0.o1_2.b("Save", null, 0L, e7.b(14), fontWeight, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0,
                        131030);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                o0.v_2 scope = (o0.v_2) arg1;
                F0.p_2 composer = (F0.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                C0.o1_2.b("No clips yet. Tap Record on the Drive tab.",
                        null, AppColors.colorSnow, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                o0.P_2 scope = (o0.P_2) arg1;
                F0.p_2 composer = (F0.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                // Built only while a4.d_2.c is null, then reused on later renders of this button.
                d1.f_2 iconResource = a4.d_2.c;
                if (iconResource == null) {
                    d1.e_2 iconBuilder5 = new d1.e_2(
                            "Filled.Call", 24.0f, 24.0f, 24.0f, 24.0f, 0L,
                            0, false, 96);
                    Y0.J_2 fill = new Y0.J_2(Y0.n_2.b);
                    // This path starts from A0.a_2.d at (20.01f, 15.38f) and is closed by a single
                    // d() before it is handed to iconBuilder5.
                    F4.F_2 pathData = A0.a_2.d(20.01f, 15.38f);
                    pathData.g(-1.23f, 0.0f, -2.42f, -0.2f,
                            -3.53f, -0.56f);
                    pathData.g(-0.35f, -0.12f, -0.74f, -0.03f,
                            -1.01f, 0.24f);
                    pathData.m(-1.57f, 1.97f);
                    pathData.g(-2.83f, -1.35f, -5.48f, -3.9f,
                            -6.89f, -6.83f);
                    pathData.m(1.95f, -1.66f);
                    pathData.g(0.27f, -0.28f, 0.35f, -0.67f,
                            0.24f, -1.02f);
                    pathData.g(-0.37f, -1.11f, -0.56f,
                            -2.3f, -0.56f, -3.53f);
                    pathData.g(0.0f, -0.54f, -0.45f, -0.99f,
                            -0.99f, -0.99f);
                    pathData.j(4.19f);
                    pathData.f(3.65f, 3.0f, 3.0f, 3.24f, 3.0f,
                            3.99f);
                    pathData.f(3.0f, 13.28f, 10.73f, 21.0f, 20.01f,
                            21.0f);
                    pathData.g(0.71f, 0.0f, 0.99f, -0.63f,
                            0.99f, -1.18f);
                    pathData.t(-3.45f);
                    pathData.g(0.0f, -0.54f, -0.45f, -0.99f,
                            -0.99f, -0.99f);
                    pathData.d();
                    d1.e_2.a(iconBuilder5, pathData.b,
                            fill);
                    iconResource = iconBuilder5.b();
                    // Later renders of case 10 find this field set and skip the build entirely.
                    a4.d_2.c = iconResource;
                }
                // This icon is drawn without a size modifier, passing null and the flags 48 and
                // 12, unlike the Stop and Save icons.
                C0.V.b(iconResource, null, null, 0L, composer, 48, 12);
                o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(R0.m_2.a,
                        8));
                // The label uses e7.b(20) and weight E1.l_2.S, both larger settings than the Stop
                // and Save labels.
                C0.o1_2.b("Call 911", null, 0L, e7.b(20), E1.l_2.S, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                o0.P_2 scope = (o0.P_2) arg1;
                F0.p_2 composer = (F0.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                // The close label sets both colour and size, so it passes 3462 and 131058 rather
                // than the 6 and 131070 of the plain labels.
                C0.o1_2.b("Close", null, AppColors.colorFog, e7.b(16),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0,
                        131058);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                o0.P_2 scope = (o0.P_2) arg1;
                F0.p_2 composer = (F0.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                // Size 22 with weight E1.l_2.T gives this label the largest text size in the file.
                // The flags match the Call 911 label's.
                C0.o1_2.b("I'M OK — CANCEL", null, 0L, e7.b(22), E1.l_2.T,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0,
                        131030);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                o0.P_2 scope = (o0.P_2) arg1;
                F0.p_2 composer = (F0.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                // The colour comes from Y0.n_2.c, the only text colour in this file not taken from
                // AppColors.
                C0.o1_2.b("Call 911 now", null, Y0.n_2.c, e7.b(18),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0,
                        131058);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                o0.P_2 scope = (o0.P_2) arg1;
                F0.p_2 composer = (F0.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                // Only the text sets this apart from the other plain labels.
                C0.o1_2.b("Post", null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                o0.P_2 scope = (o0.P_2) arg1;
                F0.p_2 composer = (F0.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                // Only the text sets this apart from the other plain labels.
                C0.o1_2.b("Open the Feed", null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                o0.P_2 scope = (o0.P_2) arg1;
                F0.p_2 composer = (F0.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                // Only the text sets this apart from the other plain labels.
                C0.o1_2.b("Sign in", null, 0L, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }
            // This branch serves index 17 and every value outside 0 to 16. It still casts arg1 to
            // o0.P_2 and names it $this$Button, so a panel scope passed here throws.
            default: {
                o0.P_2 scope = (o0.P_2) arg1;
                F0.p_2 composer = (F0.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.O();
                    return kotlin.Unit.INSTANCE;
                }
                // Only the text sets this apart from the other plain labels.
                C0.o1_2.b("Email me a code", null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
