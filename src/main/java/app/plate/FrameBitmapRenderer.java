/*
 * Builds an overlay bitmap for a video time from every stored box whose key lies within 750 ms of
 * that time. Boxes hold fractional coordinates that are scaled to a 180-pixel-wide,
 * frameHeight-tall bitmap and drawn as rounded rectangles, filled and then outlined. Results are
 * stored in frameCache under a string built from the box list, so an identical box set reuses one
 * bitmap. Times with no nearby boxes return the shared emptyFrame.
 */
package app.plate;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.capture.Controller;
import app.calverel.glue.ExtractorFunction;
import app.trips.EventDispatcher;
import app.trips.TripDataStore;
import collections.CollectionsUtil;
import collections.ListCopies;

public final class FrameBitmapRenderer extends Controller {

	public final TripDataStore timeline;
	public final HashMap frameCache;
	public final Paint fillPaint;
	public final Paint strokePaint;
	public final EventDispatcher layout;
	public final Bitmap emptyFrame;
	public final int frameHeight;

	public FrameBitmapRenderer(
			TripDataStore timeline,
			Bitmap emptyFrame,
			HashMap frameCache,
			int frameHeight,
			Paint fillPaint,
			Paint strokePaint,
			EventDispatcher layout) {
		this.timeline = timeline;
		this.emptyFrame = emptyFrame;
		this.frameCache = frameCache;
		this.frameHeight = frameHeight;
		this.fillPaint = fillPaint;
		this.strokePaint = strokePaint;
		this.layout = layout;
	}

	@Override
	public final Bitmap frameAt(long presentationTimeUs) {
		// The time is converted from microseconds to milliseconds, so 2,500,000 becomes 2500.
		long timeMs = presentationTimeUs / 1000;
		TripDataStore store = timeline;
		ArrayList visibleEventBoxes = new ArrayList();
		// Every entry is scanned and the keys are compared as milliseconds. For 2500, keys 1750
		// through 3250 inclusive match.
		for (Map.Entry entry : (Set<Map.Entry>) ((TreeMap) store.store).entrySet()) {
			if (Math.abs(((Long) entry.getKey()).longValue() - timeMs) <= 750) {
				List eventsAtSecond = (List) entry.getValue();
				CollectionsUtil.addAll(visibleEventBoxes, eventsAtSecond);
			}
		}
		if (visibleEventBoxes.isEmpty()) {
			return emptyFrame;
		}
		// The key is derived from the boxes in iteration order, so the same boxes in the same
		// order share one cached bitmap.
		String cacheKey = ListCopies.joinToString(visibleEventBoxes, null, null, null, new ExtractorFunction(10), 31);
		HashMap cache = frameCache;
		Object cachedBitmap = cache.get(cacheKey);
		if (cachedBitmap == null) {
			Bitmap bitmap = Bitmap.createBitmap(180, frameHeight, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			for (Iterator iter = visibleEventBoxes.iterator(); iter.hasNext(); ) {
				RectF eventBox = (RectF) iter.next();
				// As an example, left 0.5 gives x = 90, and top 0.25 with frameHeight 320 gives y
				// = 80.
				RectF scaledBox = new RectF(
						eventBox.left * 180.0f, eventBox.top * frameHeight,
						eventBox.right * 180.0f, eventBox.bottom * frameHeight);
				// The fill is drawn first so that the stroke outline stays visible on top of it.
				canvas.drawRoundRect(scaledBox, 2.0f, 2.0f, fillPaint);
				canvas.drawRoundRect(scaledBox, 2.0f, 2.0f, strokePaint);
			}
			cachedBitmap = bitmap;
			cache.put(cacheKey, cachedBitmap);
		}
		return (Bitmap) cachedBitmap;
	}
}
