/*
 * Produces values for UI code by index: a ZoneList parsed from a bundled asset, a fresh Zoom
 * stored into a state holder, the target returned as a ViewParent, or a RegistryObserver handed to
 * a RegistryOwner. Branches without a value of their own return Unit.
 */
package app.calverel.glue;

import app.detect.ZoneList;
import app.detect.Zoom;

import android.content.Context;
import android.view.ViewParent;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.norlanor.calverel.cam.DashService;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import ktcore.Failure;

import ktfunctions.NoArgFunction;

import savedstate.RegistryObserver;
import savedstate.RegistryOwner;

import state.MutableStateHolder;

/**
 * The type of target depends on index: DashService for 0, MutableStateHolder for 1, ViewParent for 2,
 * RegistryOwner otherwise.
 */
public final class DashUiFactory implements NoArgFunction {
    public final int index;
    public final Object target;

    public DashUiFactory(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object create() {
        switch (index) {
            case 0:
                {
                    // The service serves as the Context for reading assets.
                    Context context = (DashService) target;
                    Object zones;
                    try {
                        // Reads the whole us_states.json asset as UTF-8 through an 8192-character
                        // buffered reader before parsing.
                        InputStream stream = context.getAssets().open("us_states.json");
                        Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader reader = new InputStreamReader(stream, charset);
                        String json = TextStreamsKt.readText(new BufferedReader(reader, 8192));
                        zones = new ZoneList(json);
                    } catch (Throwable ex) {
                        zones = L6.a(ex);
                    }
                    return (ZoneList) (zones instanceof Failure ? null : zones);
                }
            case 1:
                ((MutableStateHolder) target).setValue(new Zoom());
                break;
            case 2:
                return (ViewParent) target;
            default:
                {
                    androidx.lifecycle.t_2 lifecycleOwner = (RegistryOwner) target;
                    // A new RegistryObserver built with index 0 and the owner itself goes to the
                    // object returned by the owner's z().
                    lifecycleOwner.z().a(new RegistryObserver(0, lifecycleOwner));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
