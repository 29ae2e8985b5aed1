/*
 * Drives the app's start session with user commands and checks the three things it shares: the
 * zipped accident report of a saved clip, a trip's GPX export followed by deleting the trip, and
 * the crash report. Every test searches the session's printed transcript, gathered in one buffer,
 * for a "sharing TYPE" line. The report test also unzips the file left in the cache's exports
 * directory and reads its PDF's first page back through the text recognizer. Each test closes its
 * session in finally, so the local servers stop even when an assertion fails.
 */
package com.norlanor.calverel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.detect.CrashLog;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.ByteArrayInputStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import start.Start;

/** What the app shares through the start: a clip's accident report, a trip's GPX (and deleting the trip), the crash report. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharesTest {
    /**
     * Every session in this class prints here with autoflush on, so awaitShare and the assertions
     * can search the whole transcript as text at any moment.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    /** A session that has recorded one saved clip with two GPS fixes. */
    private Start.Session recordSavedClip() throws Exception {
        Start.Session app = new Start.Session(new PrintStream(printed, true));
        // The permission tap is answered by allow. Two fixes one second apart, both at speed 12,
        // are recorded before Save keeps the clip and Stop ends the recording; the last wait gives
        // the recording time to finish.
        for (String step : new String[] {"tap Allow camera & location", "allow", "tap Record", "gps 37.7795 -122.4195 12", "wait 1",
                "gps 37.7805 -122.4185 12", "wait 1", "tap Save", "tap Stop", "wait 1"}) {
            app.step(step);
        }
        return app;
    }

    /** Waits (up to 20 s) for the start to print a share of this type. */
    private void awaitShare(Start.Session app, String type) throws Exception {
        // Polls in steps of 0.2 s, at most 100 times, so it gives up after about 20 s; the
        // assertion then fails with the whole transcript as its message.
        for (int i = 0; i < 100 && !printed.toString().contains("sharing " + type); i++) app.step("wait 0.2");
        assertTrue(printed.toString(), printed.toString().contains("sharing " + type));
    }

    /** The first page of a report as the user reads it: its image (RGB, deflated) read by the text recognizer. */
    private static String firstPageText(byte[] pdf) throws Exception {
        // Matches the image stream's dictionary as ShadowPdfDocument writes it: groups 1 and 2 are
        // the pixel size, group 3 the byte length of the deflated data that starts right after the
        // match. ISO-8859-1 maps each byte to exactly one char, so the match's end is also a byte
        // offset into pdf.
        Matcher image = Pattern.compile("/Width (\\d+) /Height (\\d+) .*?/Length (\\d+) >>\nstream\n")
                .matcher(new String(pdf, StandardCharsets.ISO_8859_1));
        assertTrue("a page image", image.find());
        int width = Integer.parseInt(image.group(1));
        // Reads exactly Length bytes from the match's end and inflates them into three bytes per
        // pixel (red, green, blue), row by row.
        byte[] rgb = new InflaterInputStream(new ByteArrayInputStream(pdf, image.end(), Integer.parseInt(image.group(3)))).readAllBytes();
        int[] pixels = new int[width * Integer.parseInt(image.group(2))];
        // Masking with 255 turns each signed byte back into 0 to 255 before Color.rgb packs an
        // opaque pixel.
        for (int i = 0; i < pixels.length; i++) pixels[i] = Color.rgb(rgb[3 * i] & 255, rgb[3 * i + 1] & 255, rgb[3 * i + 2] & 255);
        Bitmap page = Bitmap.createBitmap(pixels, width, pixels.length / width, Bitmap.Config.ARGB_8888);
        // The recognizer's whole text is returned; the assertions below match across its line
        // breaks.
        return TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(InputImage.fromBitmap(page, 0))
                .getResult().getText();
    }

    @Test
    public void theAccidentReportOfASavedClipSharesAZipWithItsPdfAndTheTripsGpx() throws Exception {
        Start.Session app = recordSavedClip();
        try {
            app.step("tap Clips");
            app.step("wait 20 Accident report");
            app.step("tap Accident report");
            awaitShare(app, "application/zip");
            // The report's zip must be the only .zip in the cache's exports directory; none or
            // more than one fails the count.
            File[] zips = new File(app.activity.getCacheDir(), "exports").listFiles((dir, name) -> name.endsWith(".zip"));
            assertEquals(1, zips.length);
            List<String> names = new ArrayList<>();
            // Stays empty when no entry ends in .pdf, so the header check below then fails.
            byte[] pdf = new byte[0];
            try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zips[0]))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    names.add(entry.getName());
                    // On a ZipInputStream, readAllBytes reads only the current entry.
                    if (entry.getName().endsWith(".pdf")) pdf = zip.readAllBytes();
                }
            }
            // The report PDF must be the first entry, and some entry must be a GPX file.
            assertTrue(names.toString(), names.get(0).startsWith("Accident report Calverel_") && names.stream().anyMatch(n -> n.endsWith(".gpx")));
            assertEquals("%PDF-1.4", new String(pdf, 0, 8, StandardCharsets.ISO_8859_1));
            // The fixes carried no bearing.
            String page = firstPageText(pdf);
            assertTrue(page, page.contains("Heading\nNot available"));
            // The disclaimer at the foot is wrapped within the page, so its end is there to read.
            assertTrue(page, page.contains("created on the phone."));
        } finally {
            app.close();
        }
    }

    @Test
    public void aTripWithClipsOpensItsDetailThatExportsTheGpxAndDeletesTheTrip() throws Exception {
        Start.Session app = recordSavedClip();
        try {
            app.step("tap Trips");
            // Waits until a trip row showing "· 0." appears, then taps that row by the same text.
            app.step("wait 20 · 0.");
            String detail = app.step("tap · 0.");
            // The detail screen lists the trip's clips, and the recorded one is marked as saved.
            assertTrue(detail, detail.contains("CLIPS FROM THIS TRIP") && detail.contains("· saved"));
            app.step("tap Export GPX");
            awaitShare(app, "application/gpx+xml");
            String list = app.step("tap Delete trip");
            // After deletion the trip list is shown again with no row ending in " mi".
            assertTrue(list, list.contains("TRIP LOG"));
            assertFalse(list, list.contains(" mi\n"));
        } finally {
            app.close();
        }
    }

    @Test
    public void theCrashReportHeaderNamesTheAppsVersion() throws Exception {
        // A new process: this one's activity installs the crash trap.
        CrashLog.crashTrapInstalled = false;
        Start.Session app = new Start.Session(new PrintStream(printed, true));
        try {
            // join returns only after the uncaught exception has gone through that thread's
            // handler, so the crash is recorded before Settings is opened.
            Thread crashing = new Thread(() -> {
                throw new IllegalStateException("crash");
            });
            crashing.start();
            crashing.join();
            for (String step : new String[] {"tap Allow camera & location", "allow", "tap Settings", "tap Send crash report"}) app.step(step);
            // The shared text's first line is the report header: it starts with "=== " and names
            // the app's version.
            assertTrue(printed.toString(), printed.toString().contains("sharing text/plain \"=== ") && printed.toString().contains(" · Calverel 1.18 · "));
        } finally {
            app.close();
        }
    }
}
