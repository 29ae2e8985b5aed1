package app.detect;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.Z7;

import collections.ListCopies;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import results.Failure;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Appends crash reports to {@code crash.txt} in the app's files dir; also holds the patch
 * sampling, table lookup and clip trimming helpers.
 */
public final class CrashLog {
    public static volatile boolean crashTrapInstalled = false;

    public static final CrashLog INSTANCE = new CrashLog();

    /** Picks the table row from the clamped (cx, cy) cell and reads it at {@code gray[i]}. */
    public static final int sampleTable(int[][] maps, int[] gray, int i, int cx, int cy) {
        // Row index is the cy term times 4 plus the cx term. With cy in 0..1 and cx in 0..3 that
        // spans rows 0 to 7, so maps needs 8 rows; (3, 1) gives row 7.
        int[] row = maps[Z7.c(cy, 0, 1) * 4 + Z7.c(cx, 0, 3)];
        return row[gray[i]];
    }

    /**
     * Returns the unlocked clips to remove, oldest first, until the total size of {@code clips}
     * is no more than {@code budget}.
     */
    public static ArrayList trimToBudget(long budget, ArrayList clips) {
        // The total counts every clip, locked ones included. Locked clips are never evicted, so
        // the returned list can still leave the total above budget.
        int size = clips.size();
        long total = 0L;
        int i = 0;
        while (i < size) {
            Object o = clips.get(i);
            i++;
            total += ((StoredClip) o).size;
        }
        ArrayList evicted = new ArrayList<>();
        // Ascending by dateMs, so the oldest clips are evicted first. An empty list returns an
        // empty result, and a negative budget evicts every unlocked clip.
        for (StoredClip clip : (List<StoredClip>) ListCopies.sortedWith(clips, new SortKeyComparator(1))) {
            if (total <= budget) {
                break;
            }
            if (!clip.locked && !clip.id.equals(null)) {
                evicted.add(clip);
                total -= clip.size;
            }
        }
        return evicted;
    }

    /**
     * Samples a 128x64 patch around the box, widened by 6% (and the height by a further 6%). With
     * bit 8 of {@code mode} set, a skew angle clamped to ±0.35 rad is first estimated from
     * Sobel gradients and the patch is sampled along it.
     */
    public static PixelGrid extractPatch(PixelGrid frame, PlateBox box, int mode) {
        // Mask 8 of mode turns on skew estimation. Without it the angle stays 0 and the patch
        // is sampled axis-aligned.
        boolean refine = (mode & 8) != 0;
        int H = frame.height, W = frame.width;
        float cx = (box.x0 + box.x1) / 2, cy = (box.y0 + box.y1) / 2;
        // A box 100 wide gives hw = 50 + 6 = 56, so the patch spans 112 px.
        float hw = (box.x1 - box.x0) / 2 + (box.x1 - box.x0) * 0.06f;
        // A box 40 high gives hh = 20 + 4.8 = 24.8, so the patch spans 49.6 px.
        float hh = (box.y1 - box.y0) / 2 + (box.y1 - box.y0) * 0.06f * 2;
        double angle = 0;
        if (refine) {
            int rx = Z7.c((int) (cx - hw), 0, W - 2);
            int ry = Z7.c((int) (cy - hh), 0, H - 2);
            int rw = Z7.c((int) (hw * 2), 2, W - rx);
            int rh = Z7.c((int) (hh * 2), 2, H - ry);
            // The loops below skip a 1 px border, so a region only 2 px wide or high adds no
            // gradients and ends at the break.
            int[] g = new int[rw * rh];
            for (int i = 0; i < g.length; i++) {
                int px = frame.pixels[(ry + i / rw) * W + rx + i % rw];
                // Integer luma with weights of 30, 59 and 11 percent for R, G and B; white gives
                // 25500 / 100 = 255.
                g[i] = ((px >> 16 & 0xFF) * 30 + (px >> 8 & 0xFF) * 59 + (px & 0xFF) * 11) / 100;
            }
            for (int pass = 0; pass < 3; pass++) {
                double c = Math.cos(angle), n = Math.sin(angle);
                double gxx = 0, gyy = 0, gxy = 0;
                for (int y = 1; y < rh - 1; y++)
                    for (int x = 1; x < rw - 1; x++) {
                        int i = y * rw + x;
                        // 3x3 Sobel kernels: ix is the horizontal gradient and iy the vertical
                        // one, taken around pixel i.
                        double ix = (g[i - rw + 1] + 2 * g[i + 1] + g[i + rw + 1] - g[i - rw - 1] - 2 * g[i - 1] - g[i + rw - 1]);
                        double iy = (g[i + rw - 1] + 2 * g[i + rw] + g[i + rw + 1] - g[i - rw - 1] - 2 * g[i - rw] - g[i - rw + 1]);
                        // Skip gradients pointing mostly across the current skew direction
                        if (!(Math.abs(iy * c + -ix * n) < Math.abs(iy * n + ix * c) * 1.2)) {
                            gxy += ix * iy;
                            gyy += iy * iy;
                            gxx += ix * ix;
                        }
                    }
                // With no usable gradient the current angle is kept (0 on the first pass).
                if (gyy + gxx <= 0) break;
                // Three passes, each weighting gradients by the angle from the pass before, so the
                // estimate can settle over the iterations.
                angle = Z7.a(Math.atan2(2 * gxy, gyy - gxx) * -0.5, -0.35, 0.35);
            }
        }

        float c = (float) Math.cos((float) angle), sn = (float) Math.sin((float) angle);
        int[] px = new int[128 * 64];
        int i = 0;
        for(int vY = 0; vY <64; vY++)
            for(int uX = 0; uX < 128; uX++) {
                // Patch coordinates in -1..1, scaled to the box half-size
                float sxBase = (2 * (uX + 0.5f) / 128f - 1) * hw;
                float syBase = (2 * (vY + 0.5f) / 64f - 1) * hh;

                // Apply rotation/deskew matrix
                float sampleX = sxBase * c + cx - syBase * sn,
                        sampleY = syBase * c + (sxBase * sn + cy);
                px[i++] = frame.sampleBilinear(sampleX, sampleY);
            }
        return new PixelGrid(px, 128, 64);
    }

    /**
     * Synchronized on the single instance, so two writers in this process cannot interleave their
     * read-rewrite of the file.
     */
    public synchronized void writeCrashLog(Context c, String s) throws IOException {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(s, "s");
        File logFile = new File(c.getFilesDir(), "crash.txt");
        // Locale.US keeps ASCII digits; Z adds the numeric zone offset, such as +0100.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(new Date());
        Object version;
        try {
            // If the lookup fails, the version is printed as "null" in the header.
            version = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
        } catch(Throwable error) {
            version = L6.a(error);
        }
        if(version instanceof Failure) version=null;
        String maker = Build.MANUFACTURER;
        String model = Build.MODEL;
        String release = Build.VERSION.RELEASE;
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        Intrinsics.checkNotNullExpressionValue(supportedAbis, "SUPPORTED_ABIS");
        StringBuilder abis = new StringBuilder();
        abis.append("");
        int count = 0;
        for (String abi : supportedAbis) {
            // A separator goes only before the second and later ABIs, giving "a, b, c".
            if (++count > 1) {
                abis.append(", ");
            }
            StringsKt.appendElement(abis, abi, null);
        }
        abis.append("");
        String header = "=== " + time + " · Calverel " + version + " · " + maker + " " + model + " · Android "
                + release + " · " + abis.toString() + "\n";
        // Rewrites the whole file: the earlier text as returned by takeLast(..., 150000), then the
        // header, the report and a blank line.
        FilesKt.writeText(logFile, (logFile.exists() ? StringsKt.takeLast(FilesKt.readText(logFile, Charsets.UTF_8), 150000) : "") + header + s + "\n\n", Charsets.UTF_8);
    }

    // The names MainActivity uses.
    public static PixelGrid cropPlate(PixelGrid frame, PlateBox box, int pad) {
        return extractPatch(frame, box, pad);
    }

    public static int claheSample(int[][] maps, int[] gray, int i, int cx, int cy) {
        return sampleTable(maps, gray, i, cx, cy);
    }
}
