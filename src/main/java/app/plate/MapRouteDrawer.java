/*
 * Draws a map canvas: first every cached tile image under a color filter, then the route stroked
 * twice, then the start and end markers. All positions use world pixel coordinates at zoom, where
 * each tile is 256 pixels, shifted so that centerX and centerY land in the middle of the canvas.
 */
package app.plate;

import android.graphics.ColorMatrixColorFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.detect.GpsFix;
import collections.ListCopies;
import drawing.DrawContext;
import drawing.StrokeStyle;
import functions.IndexCallback;
import graphics.ColorFilterPaint;
import graphics.ColorOps;
import graphics.Colors;
import graphics.DrawPath;
import graphics.Painter;
import graphics.PathFactory;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import snapshot.TileSet;

// Draws the color-filtered map tiles, then the route projected to
// web-mercator pixels, with markers at its first and last point.
public final class MapRouteDrawer implements IndexCallback {
    public final ArrayList routePoints;
    public final double centerX;
    public final double centerY;
    public final TileSet tiles;
    public final int zoom;

    public MapRouteDrawer(ArrayList<GpsFix> routePoints, double centerX, double centerY, TileSet tiles, int zoom) {
        this.routePoints = routePoints;
        this.centerX = centerX;
        this.centerY = centerY;
        this.tiles = tiles;
        this.zoom = zoom;
    }

    @Override
    public final Object invoke(Object drawScope) {
        DrawContext drawWithContent = (DrawContext) drawScope;
        Intrinsics.checkNotNullParameter(drawWithContent, "$this$Canvas");
        ArrayList list = this.routePoints;
        // An empty route draws nothing, tiles included.
        if (!list.isEmpty()) {
            long canvasSize = drawWithContent.size();
            // size packs width and height as float bits. left and top are the world pixel of the
            // canvas's top-left corner; for example, centerX 1000 on a canvas 400 wide gives left
            // 800.
            double left = this.centerX - Float.intBitsToFloat((int) (canvasSize >> 32)) / 2f;
            long canvasSizeForTop = drawWithContent.size();
            double top = this.centerY - Float.intBitsToFloat((int) (canvasSizeForTop & 0xffffffffL)) / 2f;

            Iterator iterator = this.tiles.entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String tileKey = (String) entry.getKey();
                Painter painter = (Painter) entry.getValue();
                // Tile keys are read as "x/y", and only the first two parts are used. A
                // non-numeric part in any position throws NumberFormatException.
                Iterable keyParts = StringsKt.split(tileKey, new String[]{"/"}, false, 0);
                ArrayList tileIndexes = new ArrayList(CollectionsKt.collectionSizeOrDefault(keyParts, 10));
                Iterator partIterator = keyParts.iterator();
                while (partIterator.hasNext()) {
                    tileIndexes.add(Integer.valueOf(Integer.parseInt((String) partIterator.next())));
                }
                // Tile x 3 with left 700 lands at 3*256 - 700 = 68 pixels. x and y are packed as
                // truncated ints in the high and low halves.
                long tilePosition = (long) (int) (((Number) tileIndexes.get(0)).intValue() * 256 - left) << 32
                        | (int) (((Number) tileIndexes.get(1)).intValue() * 256 - top) & 0xffffffffL;
                long tileSize = 256;
                // Each color channel is inverted, scaled and offset while alpha is kept. Red
                // becomes -0.55*r + 150, so r 0 gives 150 and r 255 gives 9.75.
                float[] colorMatrix = {-0.55F, 0.0F, 0.0F, 0.0F, 150.0F, 0.0F, -0.5F, 0.0F, 0.0F, 160.0F, 0.0F, 0.0F, -0.45F,
                        0.0F, 190.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
                ColorFilterPaint colorFilter = new ColorFilterPaint(new ColorMatrixColorFilter(colorMatrix));
                colorFilter.matrix = colorMatrix;
                DrawContext.drawImage(drawWithContent, painter, 0L, tilePosition, tileSize << 32 | tileSize & 0xffffffffL, 0.0f, colorFilter, 0, 870);
            }

            DrawPath path = PathFactory.create();
            int index = 0;
            for (Object point : list) {
                int next = index + 1;
                // index goes negative only after more than Integer.MAX_VALUE points, and this
                // check turns that case into an exception.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                GpsFix gpsFix = (GpsFix) point;
                double longitude = gpsFix.longitude;
                int zoom = this.zoom;
                // Web Mercator x: longitude 0 at zoom 1 gives 0.5 * 2 * 256 = 256, minus left.
                float x = (float) (((((longitude + 180) / 360) * ((double) (1 << zoom))) * ((double) 256)) - left);
                double latRad = Math.toRadians(gpsFix.latitude);
                double tan = Math.tan(latRad);
                // Web Mercator y: latitude 0 makes the log term 0, giving 0.5 * 2 * 256 = 256 at
                // zoom 1, minus top.
                float y = (float) (((1 - (Math.log((1 / Math.cos(latRad)) + tan) / Math.PI)) / 2) * ((double) (1 << zoom)) * ((double) 256) - top);
                if (index == 0) {
                    path.androidPath.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                index = next;
            }
            // The wide translucent stroke is drawn first so the 6 pixel line sits on top of it;
            // swapping the two calls would hide the line.
            float wideWidth = 14.0f;
            float miter = 0;
            int capAndJoin = 0;
            DrawContext.drawPath(drawWithContent, path, ColorOps.withAlpha(AppColors.colorAppWhite, 0.4f), new StrokeStyle(wideWidth, miter, capAndJoin, capAndJoin, 30), 52);
            DrawContext.drawPath(drawWithContent, path, AppColors.colorAppInkSub, new StrokeStyle(6.0f, miter, capAndJoin, capAndJoin, 30), 52);
            CalverelScreensKt.drawMarker(drawWithContent, this.zoom, left, top, (GpsFix) ListCopies.first(list), Colors.fromLong(4281325240L));
            // With a single point, both markers fall on the same spot, and this end marker is
            // drawn over the start marker.
            CalverelScreensKt.drawMarker(drawWithContent, this.zoom, left, top, (GpsFix) ListCopies.last(list), AppColors.colorAppWarmPaper);
        }
        return Unit.INSTANCE;
    }
}
