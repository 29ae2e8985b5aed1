/*
 * Runs one deferred release step, chosen by kind, when a() is invoked. The steps include stopping
 * and releasing a MediaPlayer, clearing DashService's preview provider, tearing down a dialog's or
 * popup's composition, or calling one dispose or clear member on another holder. kind and target
 * are fixed at construction, and the cast in a() relies on target having the type that goes with
 * kind.
 */
package app.plate;

import android.media.MediaPlayer;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.norlanor.calverel.cam.DashService;

import app.capture.TaskRunnable;

// Dispose callback; kind selects which target gets released.
public final class DeferredAction implements F0.F_2 {
    public final int kind;

    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 1, so a() stops and releases the given player; the scope argument is not
     * stored.
     */
    public DeferredAction(F0.G_2 scope, MediaPlayer player) {
        this.kind = 1;
        this.target = player;
    }

    /**
     * Each kind from 0 to 8 maps to one helper. Any other value, including negatives, falls to the
     * default and treats target as z0.S_2, so a mismatched kind and target pair ends in a
     * ClassCastException.
     */
    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                releaseOwner((x.d0_2) this.target);
                return;
            case 1:
                stopPlayer((MediaPlayer) this.target);
                return;
            case 2:
                dismissDialog((Q1.x_2) this.target);
                return;
            case 3:
                removePopup((Q1.z_2) this.target);
                return;
            case 4:
                disposeHolder((i0.X_2) this.target);
                return;
            case 5:
                disposeNode((q1.k0_2) this.target);
                return;
            case 6:
                clearCallback((r0.o_2) this.target);
                return;
            case 7:
                clearState((r0.z_2) this.target);
                return;
            case 8:
                markDisposed((r0.v_2) this.target);
                return;
            default:
                disposeScope((z0.S_2) this.target);
                return;
        }
    }

    private static final void stopPlayer(MediaPlayer player) {
        // stop() can throw for a player in an invalid state; the error is handed to L6.a and
        // release() still runs afterwards.
        try {
            player.stop();
        } catch (Throwable e) {
            L6.a(e);
        }
        player.release();
    }

    // Only the owner that is still current is cleared.
    private static final void releaseOwner(x.d0_2 owner) {
        boolean running = DashService.running;
        // Reference comparison: if another provider has replaced this one, neither the field nor
        // the service is touched.
        if (DashService.previewSurfaceProvider == owner) {
            DashService.previewSurfaceProvider = null;
            DashService dashService = DashService.instance;
            // The follow-up task is posted to the service's main handler only when a service
            // instance exists; the field is cleared either way.
            if (dashService != null) {
                dashService.mainHandler.post(new TaskRunnable(dashService, null, 8));
            }
        }
    }

    private static final void markDisposed(r0.v_2 node) {
        node.f = true;
    }

    private static final void disposeScope(z0.S_2 scope) {
        scope.l();
    }

    private static final void disposeHolder(i0.X_2 holder) {
        holder.f();
    }

    private static final void dismissDialog(Q1.x_2 dialog) {
        // Dismissal comes first. Then the layout's composition is disposed if present, and the
        // field is nulled so the layout no longer holds it before relayout.
        dialog.dismiss();
        Q1.u_2 layout = dialog.T;
        q1.f1_2 composition = layout.P;
        if (composition != null) {
            composition.a();
        }
        layout.P = null;
        layout.requestLayout();
    }

    private static final void disposeNode(q1.k0_2 node) {
        node.a.d();
    }

    private static final void removePopup(Q1.z_2 popup) {
        q1.f1_2 composition = popup.P;
        if (composition != null) {
            composition.a();
        }
        popup.P = null;
        popup.requestLayout();
        // After the composition is gone, the popup's L_2 entry is set to null and
        // removeViewImmediate detaches the view synchronously through d0.
        androidx.lifecycle.L_2.g(popup, null);
        popup.d0.removeViewImmediate(popup);
    }

    private static final void clearCallback(r0.o_2 holder) {
        holder.d = null;
    }

    private static final void clearState(r0.z_2 holder) {
        holder.c = null;
    }
}
