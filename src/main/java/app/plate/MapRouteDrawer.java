package app.plate;

import android.graphics.ColorMatrixColorFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.detect.GpsFix;
import collections.CollectionChecks;
import collections.CollectionUtils;
import collections.ListCopies;
import core.UnitValue;
import drawing.DrawContext;
import drawing.StrokeStyle;
import functions.IndexCallback;
import graphics.ColorFilterPaint;
import graphics.ColorOps;
import graphics.Colors;
import graphics.DrawPath;
import graphics.Painter;
import graphics.PathFactory;
import intrinsics.NullChecks;
import snapshot.TileSet;
import text.StringSplitter;

// Draws the color-filtered map tiles, then the route projected to
// web-mercator pixels, with markers at its first and last point.
public final class MapRouteDrawer implements IndexCallback {
    /**
     * Points in drawing order. The first gets the start marker and the last gets the end marker.
     */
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
    public final Object invoke(Object obj) {
        DrawContext drawWithContent = (DrawContext) obj;
        NullChecks.requireParam("$this$Canvas", drawWithContent);
        ArrayList list = this.routePoints;
        // An empty route draws nothing, not even tiles. This also keeps ListCopies.first and last
        // from seeing an empty list.
        if (!list.isEmpty()) {
            long canvasSize = drawWithContent.size();
            // The canvas size packs width as float bits in the high 32 bits and height in the low
            // 32. Centering gives the canvas's top-left in world pixels, e.g. centerX 1000 and
            // width 400 give left 800.
            double left = this.centerX - Float.intBitsToFloat((int) (canvasSize >> 32)) / 2f;
            long canvasSize2 = drawWithContent.size();
            double top = this.centerY - Float.intBitsToFloat((int) (canvasSize2 & 0xffffffffL)) / 2f;

            Iterator iterator = this.tiles.entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String str = (String) entry.getKey();
                Painter painter = (Painter) entry.getValue();
                // A tile key must split on "/" into integers: parts 0 and 1 are tile x and y. A
                // non-numeric part makes parseInt throw.
                Iterable iterableF5 = StringSplitter.split(str, new String[]{"/"});
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterableF5));
                Iterator it = iterableF5.iterator();
                while (it.hasNext()) {
                    arrayList.add(Integer.valueOf(Integer.parseInt((String) it.next())));
                }
                // Each tile is 256 px, so its canvas offset is index*256 minus left. For example,
                // tile x 4 with left 800 sits at 224. X is packed high and y low.
                long tilePosition = (long) (int) (((Number) arrayList.get(0)).intValue() * 256 - left) << 32
                        | (int) (((Number) arrayList.get(1)).intValue() * 256 - top) & 0xffffffffL;
                long tileSize = 256;
                // The RGB rows invert and tint each channel, and alpha passes through. For red, 0
                // maps to 150 and 255 maps to about 10.
                float[] colorMatrix = {-0.55F, 0.0F, 0.0F, 0.0F, 150.0F, 0.0F, -0.5F, 0.0F, 0.0F, 160.0F, 0.0F, 0.0F, -0.45F,
                        0.0F, 190.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
                ColorFilterPaint colorFilter = new ColorFilterPaint(new ColorMatrixColorFilter(colorMatrix));
                colorFilter.matrix = colorMatrix;
                DrawContext.drawImage(drawWithContent, painter, 0L, tilePosition, tileSize << 32 | tileSize & 0xffffffffL, 0.0f, colorFilter, 0, 870);
            }

            DrawPath pathCreate = PathFactory.create();
            int i = 0;
            for (Object obj2 : list) {
                int i2 = i + 1;
                // Guards the running index against int overflow before it is used.
                if (i < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                GpsFix gpsFix = (GpsFix) obj2;
                double d = gpsFix.longitude;
                int i3 = this.zoom;
                // Web-mercator x: (lon+180)/360 of a world 2^zoom*256 px wide. Lon 0 at zoom 1
                // gives 256, before subtracting left.
                float x = (float) (((((d + 180) / 360) * ((double) (1 << i3))) * ((double) 256)) - left);
                double dRadians = Math.toRadians(gpsFix.latitude);
                double dTan = Math.tan(dRadians);
                // Web-mercator y: latitude 0 lands at half the world height. Latitudes near ±90
                // make cos approach 0 and y diverge.
                float y = (float) (((1 - (Math.log((1 / Math.cos(dRadians)) + dTan) / 3.141592653589793)) / 2) * ((double) (1 << i3)) * ((double) 256) - top);
                // The first point starts the path and every later point extends it with a line.
                if (i == 0) {
                    pathCreate.androidPath.moveTo(x, y);
                } else {
                    pathCreate.lineTo(x, y);
                }
                i = i2;
            }
            float f = 14.0f;
            float f2 = 0;
            int i5 = 0;
            // The wide translucent stroke is drawn first, so the narrow stroke on top shows a
            // light edge around it.
            DrawContext.drawPath(drawWithContent, pathCreate, ColorOps.withAlpha(AppColors.colorAppWhite, 0.4f), new StrokeStyle(f, f2, i5, i5, 30), 52);
            DrawContext.drawPath(drawWithContent, pathCreate, AppColors.colorAppInkSub, new StrokeStyle(6.0f, f2, i5, i5, 30), 52);
            // Markers use the same zoom, left and top as the path, so they land on its ends.
            CalverelScreensKt.drawMarker(drawWithContent, this.zoom, left, top, (GpsFix) ListCopies.first(list), Colors.fromLong(4281325240L));
            CalverelScreensKt.drawMarker(drawWithContent, this.zoom, left, top, (GpsFix) ListCopies.last(list), AppColors.colorAppWarmPaper);
        }
        return UnitValue.INSTANCE;
    }
}
