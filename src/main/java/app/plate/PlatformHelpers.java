/*
 * Static pass-through helpers for Android framework calls: picture-in-picture builder flags,
 * clearing render effects, building scroll capture targets, and writing or reading the text value
 * of view translation requests and responses.
 */
package app.plate;

import android.app.PictureInPictureParams;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import platform.EffectTarget;
import platform.ViewTarget;

public abstract class PlatformHelpers {
    public static void doNothing() {
    }

    public static void setAutoEnterEnabled(PictureInPictureParams.Builder builder, boolean enabled) {
        // The builder is changed in place and nothing is returned.
        builder.setAutoEnterEnabled(enabled);
    }

    public static void disableSeamlessResize(PictureInPictureParams.Builder builder) {
        // Always passes false, so this helper can only turn seamless resize off.
        builder.setSeamlessResizeEnabled(false);
    }

    public static void clearRenderEffect(EffectTarget effectTarget) {
        effectTarget.setRenderEffect(null);
    }

    public static void clearNodeRenderEffect(RenderNode node) {
        // A null effect removes whatever render effect the node had.
        node.setRenderEffect(null);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(ViewTarget target, Rect rect, Point point, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(target, rect, point, callback);
    }

    // =============== Translation API helpers ===============

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId id, long type) {
        return new ViewTranslationRequest.Builder(id, type);
    }

    public static void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        // Writes under the "android:text" key, the same key getTranslationResponseText reads, so
        // text requests and responses pair up.
        builder.setValue("android:text", value);
    }

    public static TranslationResponseValue getTranslationResponseText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }
}
