package app.plate;

import java.util.ArrayList;

/** MapRouteDrawer under the name RenderHelpers uses: draws tripMap's tiles and route. */
public final class k0_2 implements W4.c_2 {
    public final MapRouteDrawer drawer;

    public k0_2(ArrayList points, double centerX, double centerY, P0.v_2 tiles, int zoom) {
        this.drawer = new MapRouteDrawer(points, centerX, centerY, tiles, zoom);
    }

    @Override
    public final Object c(Object drawScope) {
        return this.drawer.invoke(drawScope);
    }
}
