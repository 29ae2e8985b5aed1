package app.plate;

import android.content.Context;

import java.util.ArrayList;

/**
 * tripMap's tile-loading effect: a fresh TileRenderCoroutine runs each time the effect starts, and
 * fills tiles with the visible tiles around the centre.
 */
public final class TileLoadEffect implements W4.e_2 {
    public final ArrayList points;
    public final double centerX;
    public final double centerY;
    public final F0.a0_2 size;
    public final Context context;
    public final int zoom;
    public final P0.v_2 tiles;

    public TileLoadEffect(ArrayList points, double centerX, double centerY, F0.a0_2 size, Context context, int zoom,
            P0.v_2 tiles, Object completion) {
        this.points = points;
        this.centerX = centerX;
        this.centerY = centerY;
        this.size = size;
        this.context = context;
        this.zoom = zoom;
        this.tiles = tiles;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return new TileRenderCoroutine(this.points, this.centerX, this.centerY, this.size, this.context, this.zoom,
                (java.util.Map) this.tiles).run((kotlin.coroutines.Continuation) completion);
    }
}
