/*
 * Runs one of nine single-argument callbacks through one IndexCallback type: the constructor fixes
 * kind and target, and each invoke call casts target and its argument to the types that kind's
 * body needs. The bodies score a plate string against a list of readings, test a track's miss
 * count, build a file under the plates folder from a regex match, pass a copy of the service's
 * latest frame to a callback via the main handler, fill a lazy column with trips, wrap a media
 * player for a disposable effect, draw a highlighted rectangle, and render collection or map
 * elements as text.
 */
package app.detect;

import app.capture.TaskRunnable;
import app.calverel.glue.ExtractorFunction;
import app.plate.AppColors;
import app.plate.CalverelComposeLambda;
import app.plate.DeferredAction;
import app.plate.ListIndexLambda;
import app.plate.SettingsState;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import composable.ComposableLambda;
import drawing.DrawContext;
import drawing.StrokeStyle;
import effects.EffectScope;
import functions.IndexCallback;
import graphics.BrushFactory;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import lazyitems.ItemFactory;
import lazylist.LazyListScope;
import text.MatchGroupValues;
import text.RegexMatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaPlayer;

import app.plate.AreaSelection;
import com.norlanor.calverel.cam.DashService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Single-argument callbacks; {@code kind} selects the body and {@code target} is the captured value. */
public class DispatchFunction implements IndexCallback {
    /**
     * Values 0 to 7 select their own case; any other value falls through to the map-entry body
     * under default.
     */
    public final int kind;
    /**
     * Only cast inside invoke, so pairing a kind with the wrong target type fails with
     * ClassCastException on the first call, not at construction.
     */
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
        case 0: {
            // Scores a candidate plate against all readings.
            ArrayList candidates = (ArrayList) this.target;
            String candidate = (String) obj;
            Intrinsics.checkNotNullParameter(candidate, "it");
            int size = candidates.size();
            double score = 0.0;
            // Exact match adds 1 and a reading of 3+ characters found inside a longer candidate
            // adds 0.5. For readings ["ABC123", "ABC123", "BC12"] and candidate "ABC123": 1 + 1 +
            // 0.5 = 2.5, then the length bonus below gives 3.25.
            for (int i = 0; i < size; i++) {
                String read = (String) candidates.get(i);
                if (Intrinsics.areEqual(read, candidate)) {
                    score += 1.0d;
                } else if (read.length() >= 3 && candidate.length() > read.length() && StringsKt.contains(candidate, read, false)) {
                    score += 0.5d;
                }
            }
            int length = candidate.length();
            // Bonus only for candidate lengths 6, 7 and 8.
            if (6 <= length && length < 9) {
                score += 0.75d;
            }
            return Double.valueOf(score);
        }
        case 1: {
            // Whether a track has been missed too often.
            Track track = (Track) obj;
            Intrinsics.checkNotNullParameter(track, "it");
            // True only once misses reaches 3 or more.
            return Boolean.valueOf(track.misses > 2);
        }
        case 2: {
            // File under filesDir/plates named by the match's first group.
            Context context = (Context) this.target;
            RegexMatch match = (RegexMatch) obj;
            Intrinsics.checkNotNullParameter(match, "it");
            File platesDir = new File(context.getFilesDir(), "plates");
            // Group values are built on first use and stored back on the match, so later calls
            // reuse the same object.
            if (match.groupValueList == null) {
                match.groupValueList = new MatchGroupValues(match);
            }
            MatchGroupValues groups = match.groupValueList;
            Intrinsics.checkNotNull(groups);
            // Group 1's text becomes the file name directly inside the plates folder; checkNotNull
            // above throws if no group list exists.
            return new File(platesDir, (String) groups.get(1));
        }
        case 3: {
            // Hands a copy of the latest frame (or null) to the callback on the main thread.
            DashService service = (DashService) this.target;
            IndexCallback cb = (IndexCallback) obj;
            Intrinsics.checkNotNullParameter(cb, "cb");
            Bitmap bitmap;
            // The lock is held only to read the flag and make the copy, so the bitmap passed on is
            // a separate ARGB_8888 copy, not the object stored in latestFrame.
            synchronized (service.frameLock) {
                boolean active = service.analysisActive;
                bitmap = null;
                if (active) {
                    Bitmap latest = service.latestFrame;
                    if (latest != null) {
                        bitmap = latest.copy(Bitmap.Config.ARGB_8888, false);
                    }
                }
            }
            // Posted after the lock is released; bitmap is null when analysis is inactive or no
            // frame has arrived yet.
            service.mainHandler.post(new TaskRunnable(cb, bitmap, 4));
            return Unit.INSTANCE;
        }
        case 4: {
            // Trip list.
            SettingsState state = (SettingsState) this.target;
            LazyListScope lazyColumn = (LazyListScope) obj;
            Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
            // Trips are read once, and that one list supplies both the item count and the item
            // factories, so the count and the factories see the same items.
            List items = (List) state.trips.getValue();
            ExtractorFunction itemFn = new ExtractorFunction(11);
            int size = items.size();
            ItemFactory itemFactory = new ItemFactory(itemFn, items, 10);
            ListIndexLambda listIndexLambda = new ListIndexLambda(items, 1);
            CalverelComposeLambda compose = new CalverelComposeLambda(items, state, 1);
            lazyColumn.items(size, itemFactory, listIndexLambda, new ComposableLambda(-632812321, compose, true));
            return Unit.INSTANCE;
        }
        case 5: {
            // Dispose handler for the media player.
            MediaPlayer mediaPlayer = (MediaPlayer) this.target;
            EffectScope disposableEffect = (EffectScope) obj;
            Intrinsics.checkNotNullParameter(disposableEffect, "$this$DisposableEffect");
            // Only builds the DeferredAction from the effect scope and the player; nothing is
            // called on the player here.
            return new DeferredAction(disposableEffect, mediaPlayer);
        }
        case 6: {
            // Highlight box: translucent fill, outline and corner marks.
            RectF rectF = (RectF) this.target;
            DrawContext drawContext = (DrawContext) obj;
            Intrinsics.checkNotNullParameter(drawContext, "$this$Canvas");
            float left = rectF.left;
            float top = rectF.top;
            // Two floats packed into one long: the first float's raw bits go in the high 32 bits,
            // the second's in the low 32. The mask keeps a negative float's sign bits from
            // spilling into the high half.
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = rectF.width();
            float height = rectF.height();
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            long color = AppColors.colorSteel;
            // Fill pass in colorSteel at alpha 0.14 with a 10 by 10 corner radius and no stroke
            // style.
            DrawContext.drawRoundRect(drawContext, BrushFactory.withAlpha(color, 0.14f), topLeft, size,
                    (long) Float.floatToRawIntBits(10.0f) << 32 | Float.floatToRawIntBits(10.0f) & 0xffffffffL,
                    null, 240);
            long corner = Float.floatToRawIntBits(10.0f);
            // Same 10 by 10 radius, packed with the operands in the other order; both halves are
            // 10f, so the value matches the fill's radius.
            DrawContext.drawRoundRect(drawContext, color, topLeft, size, Float.floatToRawIntBits(10.0f) & 0xffffffffL | corner << 32,
                    new StrokeStyle(4.0f, 0.0f, 0, 0, 30), 224);
            // Offsets are +18 from the left and top edges and -18 from the right and bottom edges,
            // so each corner's offset pair points toward the rectangle's inside.
            AreaSelection.cornerMark(drawContext, color, rectF.left, rectF.top, 18.0f, 18.0f);
            AreaSelection.cornerMark(drawContext, color, rectF.right, rectF.top, -18.0f, 18.0f);
            AreaSelection.cornerMark(drawContext, color, rectF.left, rectF.bottom, 18.0f, -18.0f);
            AreaSelection.cornerMark(drawContext, color, rectF.right, rectF.bottom, -18.0f, -18.0f);
            return Unit.INSTANCE;
        }
        case 7: {
            // Element text for a collection's toString.
            AbstractCollection collection = (AbstractCollection) this.target;
            // Identity comparison: a collection that holds itself prints a placeholder instead of
            // calling String.valueOf on itself again.
            return obj == collection ? "(this Collection)" : String.valueOf(obj);
        }
        default: {
            // Entry text for a map's toString.
            AbstractMap map = (AbstractMap) this.target;
            Map.Entry entry = (Map.Entry) obj;
            Intrinsics.checkNotNullParameter(entry, "it");
            // Key and value are each checked by identity against the map, so a self-reference on
            // either side prints "(this Map)" instead of the map's own text.
            return new StringBuilder().append(entry.getKey() == map ? "(this Map)" : String.valueOf(entry.getKey())).append('=').append(entry.getValue() != map ? String.valueOf(entry.getValue()) : "(this Map)").toString();
        }
        }
    }
}
