/*
 * The two constructors give two shapes. The four-argument one stores a view model and an R0.p_2
 * action, for calling a composable again. The two-argument one stores a shared BooleanRef latch
 * and an OCR callback. first and second hold whichever pair was given, so kind decides how j casts
 * them back.
 */
package app.plate;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.norlanor.calverel.cam.DashService;

/**
 * Restart lambda that dispatches on kind: 0 and 1 call RecordingCards.moreButton and AreaSelection.clipsButton again, and 2 forwards a
 * result to the OCR callback once.
 */
public final class RegionUploadStep implements W4.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RegionUploadStep(MainViewModel viewModel, R0.p_2 action, int changed, int kind) {
        this.kind = kind;
        this.first = viewModel;
        this.second = action;
    }

    /**
     * The latch belongs to the caller, so every RegionUploadStep built on the same BooleanRef
     * passes on at most one result between them.
     */
    public RegionUploadStep(kotlin.jvm.internal.Ref.BooleanRef fired, TextSearchFunction ocr) {
        this.kind = 2;
        this.first = fired;
        this.second = ocr;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                RecordingCards.moreButton((MainViewModel) first, (R0.p_2) second, (F0.p_2) obj, F0.b_2.t(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                AreaSelection.clipsButton((MainViewModel) first, (R0.p_2) second, (F0.p_2) obj, F0.b_2.t(1));
                return kotlin.Unit.INSTANCE;
            default:
                // For kind 2 the arguments are a Bitmap and a RectF, not a composer and an
                // Integer.
                Bitmap bitmap = (Bitmap) obj;
                RectF face = (RectF) obj2;
                boolean running = DashService.running;
                kotlin.jvm.internal.Ref.BooleanRef latch = (kotlin.jvm.internal.Ref.BooleanRef) this.first;
                // Only the first result is passed on
                if (!latch.element) {
                    // The latch is set before the callback runs, so a re-entrant call finds it
                    // already true and stops.
                    latch.element = true;
                    ((TextSearchFunction) this.second).j(bitmap, face);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
