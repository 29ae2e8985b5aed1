/*
 * One Comparator whose ordering depends on kind, with context cast to the type that kind needs.
 * Kind 0 orders surfaces by container class, kind 1 by descending rank, kind 2 by a chain of
 * selectors, kind 3 by closeness to a target size, and any other kind delegates to a two-argument
 * function.
 */
package camera;

import ranking.RankFunction;

import functions.IndexCallback;
import functions.BitmapRenderer;

import android.graphics.Rect;
import android.media.MediaCodec;
import android.util.Size;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.W6;

import java.util.Comparator;

import cameracore.PreviewUseCase;

import cameraimpl.SurfaceEntry;

/**
 * Comparator whose ordering is chosen by the kind it was created with.
 */
public final class SortingComparator implements Comparator {
    public final int kind;
    public final Object context;

    public SortingComparator(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                CameraQuirks surfaceOrderQuirk = (CameraQuirks) this.context;
                SurfaceEntry h1 = (SurfaceEntry) o1;
                SurfaceEntry h2 = (SurfaceEntry) o2;
                // Throws NullPointerException before any comparison if context is null.
                surfaceOrderQuirk.getClass();
                Class<?> class1 = h1.surface.containerClass;
                // Preview gets rank 0, MediaCodec 2 and every other class 1, so preview surfaces
                // sort first and encoder surfaces last.
                int rank1 = class1 == MediaCodec.class ? 2
                        : (class1 == PreviewUseCase.class ? 0 : 1);
                Class<?> class2 = h2.surface.containerClass;
                int rank2 = class2 == MediaCodec.class ? 2
                        : (class2 == PreviewUseCase.class ? 0 : 1);
                return rank1 - rank2;
            }
            case 1: {
                RankFunction keyFunc = (RankFunction) this.context;
                // Subtracting o1's rank from o2's puts higher ranks first.
                int rank2 = keyFunc.rankOf(o2);
                int rank1 = keyFunc.rankOf(o1);
                return rank2 - rank1;
            }
            case 2: {
                IndexCallback[] selectors = (IndexCallback[]) this.context;
                int result = 0;
                for (IndexCallback fn : selectors) {
                    // Selectors are tried in order, and the first nonzero result decides. If every
                    // selector gives 0, or the array is empty, the result is 0.
                    result = W6.b((Comparable) fn.apply(o1), (Comparable) fn.apply(o2));
                    if (result != 0) break;
                }
                return result;
            }
            case 3: {
                Rect target = (Rect) this.context;
                Size size1 = (Size) o1;
                Size size2 = (Size) o2;
                // The distance is the sum of width and height differences. Example: for a 1280x720
                // target, 1280x720 scores 0 and 1920x1080 scores 1000, so the exact size comes
                // first.
                int distance1 = Math.abs(size1.getWidth() - target.width()) + Math.abs(size1.getHeight() - target.height());
                int distance2 = Math.abs(size2.getWidth() - target.width()) + Math.abs(size2.getHeight() - target.height());
                return distance1 - distance2;
            }
            default: {
                BitmapRenderer comparison = (BitmapRenderer) this.context;
                return ((Number) comparison.apply(o1, o2)).intValue();
            }
        }
    }
}
