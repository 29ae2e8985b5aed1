/*
 * One BitmapRenderer serves two callbacks. The constructor fixes branch, and invoke casts its two
 * arguments and reads first, second, index and count according to that branch. Branch 0 forwards
 * to CalverelScreensKt.ContentFrame, and branch 1 turns a canvas position into a value for
 * RecordingListener.onBrightnessChanged.
 */
package app.plate;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.Z7;

import composable.ComposableLambda;
import functions.BitmapRenderer;
import input.CanvasScope;
import input.ImageSize;
import input.ImageSource;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.ChangedFlags;
import runtime.Composer;
import ui.Renderer;

// Branch 0 composes the content frame. Branch 1 maps a pointer's y
// position onto the image (scaled to cover the view) and reports that
// fraction of its height, clamped to 0.45..1.
public final class FrameTransform implements BitmapRenderer {
    public final int index;
    public final int count;
    public final Object first;
    public final Object second;
    public final int branch;

    public FrameTransform(Renderer renderer, ComposableLambda composableLambda, int index, int count) {
        this.branch = 0;
        this.first = renderer;
        this.second = composableLambda;
        this.index = index;
        this.count = count;
    }

    /**
     * In branch 1, index and count act as the view's width and height, which divide the image's
     * width and height below.
     */
    public FrameTransform(ImageSource imageSource, int index, int count, RecordingListener recordingListener) {
        this.branch = 1;
        this.first = imageSource;
        this.index = index;
        this.count = count;
        this.second = recordingListener;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        switch (this.branch) {
            case 0: {
                Composer composerA = (Composer) arg;
                ((Integer) arg2).intValue();
                CalverelScreensKt.ContentFrame((Renderer) this.first, (ComposableLambda) this.second, composerA, ChangedFlags.update(this.index | 1), this.count);
                break;
            }
            default: {
                CanvasScope ch = (CanvasScope) arg;
                ((Float) arg2).floatValue();
                Intrinsics.checkNotNullParameter(ch, "ch");
                ImageSize imageSize = (ImageSize) this.first;
                long size = imageSize.size;
                // size packs the image width in its high 32 bits and its height in the low 32
                // bits, both as ints.
                float widthScale = (float) (int) (size >> 32) / this.index;
                float height = this.count;
                float scale = Math.max(widthScale, (int) (size & 0xffffffffL) / height);
                // Example: a 1000 by 1000 image in a 500 by 250 view gives widthScale 2, height
                // scale 4, scale 4 and offsetY (1000 - 250*4)/2 = 0. Pointer y 200 then yields
                // 200/4/250 = 0.2, and Z7.b receives that with bounds 0.45 and 1.0.
                float offsetY = ((int) (imageSize.size & 0xffffffffL) - height * scale) / 2;
                ((RecordingListener) this.second).onBrightnessChanged(Z7.b((Float.intBitsToFloat((int) (ch.position & 0xffffffffL)) - offsetY) / scale / height, 0.45f, 1.0f));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
