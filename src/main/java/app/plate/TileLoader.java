/*
 * Gets a map tile for a zoom and x/y position. It downloads the tile once from OpenStreetMap into
 * the app cache directory under tiles/z/x/y.png, then decodes that cached file. Any Throwable
 * raised during the download is caught, and the method returns a Bitmap from whatever file exists,
 * or null when there is none. The HTTP client is created lazily on the first download and shared
 * by all calls.
 */
package app.plate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;

import app.calverel.glue.DashInitFactory;

import java.io.File;
import java.io.FileOutputStream;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/** Loads one OpenStreetMap tile through an on-disk cache and returns its Bitmap, or null if unavailable. */
public abstract class TileLoader {
    /**
     * Created on the first getValue, so a run that hits only cached tiles never builds the client.
     */
    public static final kotlin.Lazy httpClient = LazyKt.lazy(new DashInitFactory(8));
    /** httpClient under the name WidgetLoadCoroutine reads. */
    public static final kotlin.Lazy lazyValue = httpClient;

    public static Bitmap loadTile(Context ctx, int z, int x, int y) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // n is the number of tiles along each axis at zoom z, for example 8 at z = 3. z must stay
        // below 31 for n to be positive.
        int n = 1 << z;
        // Rows outside the grid have no tile, so y is rejected rather than wrapped.
        if (y < 0 || y >= n) return null;
        // Wrap x around so tiles repeat horizontally
        int x2 = ((x % n) + n) % n;
        File file = new File(ctx.getCacheDir(), q.t_2.b(new StringBuilder("tiles/").append(z).append("/").append(x2).append("/"), y, ".png"));
        // Only a missing file starts a download; a cached tile is never fetched again.
        if (!file.exists()) {
            try {
                q5.r_2 httpClient2 = (q5.r_2) httpClient.getValue();
                A1.s_2 requestBuilder = new A1.s_2(11);
                requestBuilder.E("https://tile.openstreetmap.org/" + z + "/" + x2 + "/" + y + ".png");
                requestBuilder.t("User-Agent", "SampleCalverel/1.18 (+https://calverel.example/calverel-app/)");
                q.W_2 httpRequest = requestBuilder.h();
                httpClient2.getClass();
                q5.w_2 response = new u5.h(httpClient2, httpRequest).c();
                try {
                    // A response that is not a success writes nothing, so this call returns null
                    // and the next call tries again.
                    if (response.b()) {
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        q5.y_2 body = response.T;
                        Intrinsics.checkNotNull(body);
                        byte[] bytes = body.a();
                        FileOutputStream out = new FileOutputStream(file);
                        try {
                            out.write(bytes);
                        } catch (Throwable writeError) {
                            // When the write fails, the stream is closed with the error attached
                            // and the error is rethrown; on success it is closed just below.
                            CloseableKt.closeFinally(out, writeError);
                            throw writeError;
                        }
                        out.close();
                    }
                } catch (Throwable readError) {
                    CloseableKt.closeFinally(response, readError);
                    throw readError;
                }
                response.close();
            } catch (Throwable th) {
                // Every failure, rethrown ones included, stops here, so download errors do not
                // escape loadTile.
                L6.a(th);
            }
        }
        // Checked again because the download branch may have just created the file.
        if (file.exists()) {
            // decodeFile returns null when the file cannot be decoded.
            return BitmapFactory.decodeFile(file.getPath());
        }
        return null;
    }
}
