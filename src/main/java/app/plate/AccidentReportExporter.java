/*
 * Builds an accident export for one recorded clip: a PDF report plus a ZIP archive holding that
 * PDF, photo files named in the clip notes, the accident log, a GPX track of the trip and the clip
 * video itself. exportReport first clears earlier exports from the cache, picks the GPS fixes
 * around the clip, reverse-geocodes one fix and grabs a video frame. It then draws page one
 * through drawSection, which moves a shared y cursor down the page, next to a map rendered from
 * tiles on which buildRoutePath traces the trip and the clip. An optional second page lays out the
 * photos, and the archive is written last and returned.
 */
package app.plate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.calverel.glue.DisplayTask;
import app.calverel.glue.ExtractorFunction;
import app.detect.ClipMeta;
import app.detect.DispatchFunction;
import app.detect.GpsFix;
import app.detect.Trip;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref.FloatRef;
import app.runtime.TextPattern;
import app.sequences.SequenceStage;
import app.sequences.StageIterator;
import app.text.MatchSteps;
import app.util.StateNames;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class AccidentReportExporter {
    /**
     * Shared formatter for the report stamp and the recording start: weekday, month, day and year,
     * two spaces, then 12-hour time with seconds, AM/PM and time zone, always in US English.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM d, yyyy  h:mm:ss a z", Locale.US);

    /**
     * Returns the ZIP file in the cache's exports folder. trip may be null, and then the report
     * has no track, no map and no GPX. accidentLog must not be null but may name a missing file,
     * which is then left out. Any exception, checked or not, reaches the caller unchanged through
     * sneakyThrow; only failures while copying the clip into the archive are swallowed.
     */
    public static File exportReport(Context context, ClipMeta c, Trip trip, File accidentLog) {
        try {
            String notes = c.notes;
            String uri = c.uri;
            String clipName = c.name;
            long start = c.start;
            long end = c.end;
            File exportDir = new File(context.getCacheDir(), "exports");
            // The mkdirs result is ignored because an existing folder is fine; listFiles gives
            // null when the folder can't be listed, which the check below handles.
            exportDir.mkdirs();
            File[] fileArrListFiles = exportDir.listFiles();
            if (fileArrListFiles != null) {
                for (File it : fileArrListFiles) {
                    String name = it.getName();
                    // Both output names start with "Accident", so each earlier PDF and ZIP is
                    // removed; the case-sensitive match leaves other cache files such as v.tmp
                    // alone.
                    if (StringsKt.startsWith(name, "Accident", false)) {
                        it.delete();
                    }
                }
            }
            List clipPoints;
            if (trip == null) {
                clipPoints = EmptyList.INSTANCE;
            } else {
                // For a clip from 60000 to 90000 ms this keeps fixes stamped 55000 through 95000
                // inclusive, in trip order.
                ArrayList inClip = new ArrayList();
                for (Object element : trip.points) {
                    GpsFix point = (GpsFix) element;
                    // Keep fixes within five seconds of the clip
                    if (start - 5000 <= point.timestamp && point.timestamp <= end + 5000) {
                        inClip.add(element);
                    }
                }
                clipPoints = inClip;
            }
            // The first in-window fix drives location, address and heading; without one the
            // nearest trip fix is used instead, but clipPoints stays empty, so the map then gets
            // no red clip segment.
            GpsFix fix = (GpsFix) CollectionsKt.firstOrNull(clipPoints);
            if (fix == null) {
                if (trip == null) {
                    fix = null;
                } else {
                    // Fall back to the trip fix closest to the end of the clip
                    Iterator iterator = trip.points.iterator();
                    Object nearest;
                    if (!iterator.hasNext()) {
                        nearest = null;
                    } else {
                        nearest = iterator.next();
                        if (iterator.hasNext()) {
                            long bestDistance = Math.abs(((GpsFix) nearest).timestamp - end);
                            do {
                                Object candidate = iterator.next();
                                long distance = Math.abs(((GpsFix) candidate).timestamp - end);
                                // The strict comparison keeps the earlier fix on ties: with end
                                // 10000, fixes at 4000 and 16000 both lie 6000 away and the one at
                                // 4000 wins.
                                if (bestDistance > distance) {
                                    bestDistance = distance;
                                    nearest = candidate;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    fix = (GpsFix) nearest;
                }
            }
            // Geocoding runs only when there is a fix; a null result later prints the
            // not-available text.
            String addr = fix == null ? null : GeocodeUtils.reverseGeocode(fix.lat, fix.lon);
            Bitmap video;
            // Closing the retriever releases it, also when the clip can't be opened or read.
            try (MediaMetadataRetriever mmr = new MediaMetadataRetriever()) {
                mmr.setDataSource(context, Uri.parse(uri));
                // getFrameAtTime takes microseconds, so the millisecond length is scaled by 1000
                // and then by 9/10 to land 90% of the way in: a 30000 ms clip asks for 27,000,000
                // µs. The multiplication is done in long before the division, so no precision is
                // lost.
                Bitmap frame = mmr.getFrameAtTime((end - start) * 1000L * 9 / 10);
                video = frame;
            } catch (Throwable th) {
                // Any failure, such as an unreadable URI, just leaves the report without a frame.
                video = null;
            }
            PdfDocument doc = new PdfDocument();
            // 612 by 792 points is a US Letter page at 72 points per inch; every coordinate below
            // is in these points, with the origin at the top left.
            PdfDocument.PageInfo info = new PdfDocument.PageInfo.Builder(612, 792, 1).create();
            PdfDocument.Page page = doc.startPage(info);
            Canvas canvas = page.getCanvas();
            Paint title = new Paint(Paint.ANTI_ALIAS_FLAG);
            title.setTextSize(22.0f);
            title.setFakeBoldText(true);
            title.setColor(-16777216);
            Paint body = new Paint(Paint.ANTI_ALIAS_FLAG);
            body.setTextSize(10.5f);
            body.setColor(-16777216);
            // small and bold start as copies of body and then override only their colour and size
            // or their weight.
            Paint small = new Paint(body);
            small.setColor(-12303292);
            small.setTextSize(9.0f);
            Paint bold = new Paint(body);
            bold.setFakeBoldText(true);
            canvas.drawText("Accident report", 40.0f, 56.0f, title);
            canvas.drawText(StateNames.concat("Generated ", dateFormat.format(new Date()), " by Roadwise Recorder"), 40.0f, 74.0f, small);
            // lineCursor holds the baseline of the next section; each drawSection call reads it
            // and moves it down, so the order of calls here is the order on the page.
            FloatRef lineCursor = new FloatRef();
            lineCursor.element = 100.0f;
            drawSection(canvas, lineCursor, bold, body, "Clip", clipName);
            SimpleDateFormat captionPart = new SimpleDateFormat("h:mm:ss a", Locale.US);
            // The start gets the full date format and the end only its time of day, so both fit on
            // one line.
            String rangeText = StateNames.join(dateFormat.format(new Date(start)), " to ", captionPart.format(new Date(end)));
            drawSection(canvas, lineCursor, bold, body, "Recorded", rangeText);
            String reason = c.reason;
            // An explicit reason wins; with an empty reason the text depends on whether the clip
            // is locked.
            String saveReason = reason.length() == 0 ? c.locked ? "Saved by you" : "Not locked" : reason;
            drawSection(canvas, lineCursor, bold, body, "Saved because", saveReason);
            // Locale.US keeps a dot as the decimal separator; six decimals resolve to about a
            // tenth of a metre of latitude.
            String coordText = fix != null
                    ? String.format(Locale.US, "%.6f, %.6f", Arrays.copyOf(new Object[]{Double.valueOf(fix.lat), Double.valueOf(fix.lon)}, 2))
                    : "No GPS fix";
            drawSection(canvas, lineCursor, bold, body, "Location", coordText);
            drawSection(canvas, lineCursor, bold, body, "Address", addr == null ? "Not available (offline or no fix)" : addr);
            // Boxed so that heading receives null when there is no fix.
            Float valueOf = fix == null ? null : Float.valueOf(fix.bearing);
            drawSection(canvas, lineCursor, bold, body, "Heading", SosText.heading(valueOf));
            // drawSection wraps only on spaces and drawText doesn't break lines, so newlines
            // become semicolons; empty notes print as None. The photo search below still uses the
            // raw notes.
            String flatNotes = StringsKt.replace(notes.length() == 0 ? "None" : notes, '\n', ';', false);
            drawSection(canvas, lineCursor, bold, body, "Notes", flatNotes);
            if (video != null) {
                // The frame is scaled to 260 points wide (x 40 to 300) keeping its aspect: a 1920
                // by 1080 frame gets 1080 * 260 / 1920 = 146.25 points of height. The cursor isn't
                // advanced, so frame and map share the same top.
                float height = video.getHeight() * 260.0f / video.getWidth();
                float top = lineCursor.element;
                canvas.drawBitmap(video, null, new RectF(40.0f, top, 300.0f, top + height), null);
                canvas.drawText("Frame from the clip", 40.0f, lineCursor.element + height + 12.0f, small);
            }
            // A map is drawn when there are clip fixes or a trip with any fixes; clipPoints can
            // only be non-empty when trip is non-null, so trip is set in this branch.
            if (!clipPoints.isEmpty() || trip != null && !trip.points.isEmpty()) {
                ArrayList trail = trip.points;
                Bitmap mapBmp = Bitmap.createBitmap(260, 200, Bitmap.Config.ARGB_8888);
                Canvas m = new Canvas(mapBmp);
                m.drawColor(Color.rgb(230, 234, 240));
                Iterable fit;
                // Zoom and bounds fit the clip fixes when there are any, otherwise the whole trip,
                // so the view centres on the clip while the full trail is still drawn across it.
                if (clipPoints.isEmpty()) {
                    fit = trail;
                } else {
                    fit = clipPoints;
                }
                // Zoom is capped at 17 whatever fitZoom returns.
                int zoom = TripMap.fitZoom(260, 200, (List) fit);
                if (zoom > 17) {
                    zoom = 17;
                }
                // Web Mercator pixel bounds of the fitted points at this zoom
                Iterator minXIterator = fit.iterator();
                if (!minXIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double halfTurn = 180;
                double fullTurn = 360;
                double scale = 1 << zoom;
                // scale is 2^zoom tiles across the world, and x is the longitude fraction times
                // scale: longitude 0 at zoom 1 gives 180 / 360 * 2 = 1 tile.
                double minX = (((GpsFix) minXIterator.next()).lon + halfTurn) / fullTurn * scale;
                while (minXIterator.hasNext()) {
                    minX = Math.min(minX, (((GpsFix) minXIterator.next()).lon + halfTurn) / fullTurn * scale);
                }
                Iterator maxXIterator = fit.iterator();
                if (!maxXIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double maxX = (((GpsFix) maxXIterator.next()).lon + halfTurn) / fullTurn * scale;
                while (maxXIterator.hasNext()) {
                    maxX = Math.max(maxX, (((GpsFix) maxXIterator.next()).lon + halfTurn) / fullTurn * scale);
                }
                double tileSize = 256;
                // Multiplying the midpoint in tile units by 256 turns it into world pixels at this
                // zoom.
                double centerX = (minX + maxX) / 2 * tileSize;
                Iterator minYIterator = fit.iterator();
                if (!minYIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double latRad = Math.toRadians(((GpsFix) minYIterator.next()).lat);
                double tan = Math.tan(latRad);
                // Mercator y in tile units runs from 0 at the north edge to scale at the south;
                // latitude 0 gives log(1) = 0 and so y = scale / 2. Higher latitudes give smaller
                // y, so minY is the northern bound.
                double minY = (1 - Math.log(1 / Math.cos(latRad) + tan) / Math.PI) / 2 * scale;
                while (minYIterator.hasNext()) {
                    double latRad1 = Math.toRadians(((GpsFix) minYIterator.next()).lat);
                    double tan1 = Math.tan(latRad1);
                    minY = Math.min(minY, (1 - Math.log(1 / Math.cos(latRad1) + tan1) / Math.PI) / 2 * scale);
                }
                Iterator maxYIterator = fit.iterator();
                if (!maxYIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double latRad2 = Math.toRadians(((GpsFix) maxYIterator.next()).lat);
                double tan2 = Math.tan(latRad2);
                double maxY = (1 - Math.log(1 / Math.cos(latRad2) + tan2) / Math.PI) / 2 * scale;
                while (maxYIterator.hasNext()) {
                    double latRad3 = Math.toRadians(((GpsFix) maxYIterator.next()).lat);
                    double tan3 = Math.tan(latRad3);
                    maxY = Math.max(maxY, (1 - Math.log(1 / Math.cos(latRad3) + tan3) / Math.PI) / 2 * scale);
                }
                // left and top place the 260 by 200 bitmap so that the fitted centre lands at
                // pixel (130, 100).
                double left = centerX - 130;
                double top = (minY + maxY) / 2 * tileSize - 100;
                // Every tile overlapping the window is drawn: with left = 1000, tiles 3 (768 to
                // 1024) and 4 (1024 to 1280) cover x 1000 to 1260.
                int tileX = (int) Math.floor(left / tileSize);
                int lastTileX = (int) Math.floor((left + 260) / tileSize);
                if (tileX <= lastTileX) {
                    while (true) {
                        int tileY = (int) Math.floor(top / tileSize);
                        int lastTileY = (int) Math.floor((top + 200) / tileSize);
                        if (tileY <= lastTileY) {
                            while (true) {
                                // A null tile leaves the background colour showing in its place.
                                Bitmap tile = TileLoader.loadTile(context, zoom, tileX, tileY);
                                if (tile != null) {
                                    // The offset is the tile origin minus the window origin, e.g.
                                    // 3 * 256 - 1000 = -232, so the part left of the window falls
                                    // outside the bitmap.
                                    m.drawBitmap(tile, (float) (tileX * 256 - left), (float) (tileY * 256 - top), null);
                                }
                                if (tileY == lastTileY) {
                                    break;
                                }
                                tileY++;
                            }
                        }
                        if (tileX == lastTileX) {
                            break;
                        }
                        tileX++;
                    }
                }
                // The whole trail is drawn first, then the clip fixes over it in thicker red, with
                // a dot on the last clip fix.
                Path trackPath = buildRoutePath(zoom, left, top, trail);
                Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
                Paint.Style style = Paint.Style.STROKE;
                line.setStyle(style);
                line.setStrokeWidth(4.0f);
                line.setColor(Color.rgb(0, 150, 160));
                m.drawPath(trackPath, line);
                if (!clipPoints.isEmpty()) {
                    Path clipPath = buildRoutePath(zoom, left, top, clipPoints);
                    Paint clipLine = new Paint(Paint.ANTI_ALIAS_FLAG);
                    clipLine.setStyle(style);
                    clipLine.setStrokeWidth(6.0f);
                    clipLine.setColor(Color.RED);
                    m.drawPath(clipPath, clipLine);
                    GpsFix lastFix = (GpsFix) CollectionsKt.last(clipPoints);
                    // The same projection as buildRoutePath, repeated for the single last fix.
                    float cxLast = (float) ((lastFix.lon + halfTurn) / fullTurn * scale * tileSize - left);
                    double lastLatRad = Math.toRadians(lastFix.lat);
                    double lastTan = Math.tan(lastLatRad);
                    float cyLast = (float) ((1 - Math.log(1 / Math.cos(lastLatRad) + lastTan) / Math.PI) / 2 * scale
                            * tileSize - top);
                    Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
                    dot.setColor(Color.RED);
                    m.drawCircle(cxLast, cyLast, 7.0f, dot);
                }
                float mapTop = lineCursor.element;
                // The map sits in the right column, x 312 to 572, level with the frame and scaled
                // 1:1 from the 260 by 200 bitmap.
                canvas.drawBitmap(mapBmp, null, new RectF(312.0f, mapTop, 572.0f, 200.0f + mapTop), null);
                canvas.drawText("Route (clip in red) · Map © OpenStreetMap contributors", 312.0f, lineCursor.element + 212.0f, small);
            }
            String disclaimer = "Owner details for other vehicles aren't available: the federal Driver's Privacy Protection Act restricts them. Video and this report were created on the phone.";
            // Wrapped on spaces to the 532 points between the margins, 11 points a line.
            for (float disclaimerY = 770.0f; !disclaimer.isEmpty(); disclaimerY += 11.0f) {
                int lineEnd = small.breakText(disclaimer, true, 532.0f, null);
                // When the rest doesn't fit, the break moves back to the last space so words stay
                // whole; the trimmed remainder starts the next line.
                if (lineEnd < disclaimer.length()) lineEnd = disclaimer.lastIndexOf(' ', lineEnd);
                canvas.drawText(disclaimer.substring(0, lineEnd), 40.0f, disclaimerY, small);
                disclaimer = disclaimer.substring(lineEnd).trim();
            }
            // Page one must be finished before another page can be started.
            doc.finishPage(page);
            // Group 1 captures the file name; only names of letters, digits, underscores and dots
            // ending in .jpg match.
            TextPattern photoRegex = new TextPattern("\\[photo ([A-Za-z0-9_.]+\\.jpg)]");
            if (notes.length() < 0) {
                String message = "Start index out of bounds: 0, input length: " + notes.length();
                throw new IndexOutOfBoundsException(message);
            }
            // Photo files referenced from the notes as [photo name.jpg]
            DisplayTask firstMatch = new DisplayTask(photoRegex, notes, 6);
            MatchSteps nextMatch = MatchSteps.NEXT;
            SequenceStage matchSequence = new SequenceStage(1, nextMatch, firstMatch);
            // The stages built here end in an iterator whose items are used as File objects on the
            // photo page and in the archive.
            DispatchFunction toFile = new DispatchFunction(2, context);
            SequenceStage mappedSequence = new SequenceStage(2, toFile, matchSequence);
            ExtractorFunction firstStep = new ExtractorFunction(9);
            SequenceStage filteredSequence = new SequenceStage(0, firstStep, mappedSequence);
            ExtractorFunction secondStep = new ExtractorFunction(14);
            StageIterator stageIterator = new StageIterator(filteredSequence);
            Iterator photoIterator = new StageIterator(stageIterator, secondStep);
            List photos;
            // The lazy iterator is drained once into a list because photos is walked twice, for
            // the page and for the archive.
            if (!photoIterator.hasNext()) {
                photos = EmptyList.INSTANCE;
            } else {
                Object firstPhoto = photoIterator.next();
                if (!photoIterator.hasNext()) {
                    photos = CollectionsKt.listOf(firstPhoto);
                } else {
                    ArrayList allPhotos = new ArrayList<>();
                    photos = allPhotos;
                    allPhotos.add(firstPhoto);
                    while (photoIterator.hasNext()) {
                        allPhotos.add(photoIterator.next());
                    }
                }
            }
            if (!photos.isEmpty()) {
                // The photo page is added only when at least one photo was found.
                PdfDocument.PageInfo info2 = new PdfDocument.PageInfo.Builder(612, 792, 2).create();
                PdfDocument.Page photoPage = doc.startPage(info2);
                Canvas canvas2 = photoPage.getCanvas();
                canvas2.drawText("Plate and vehicle photos", 40.0f, 56.0f, title);
                canvas2.drawText("Taken on the phone while reading plates. Check each read against its photo.", 40.0f, 74.0f, small);
                // At most 12 photos are placed on the page, two per row; the archive still gets
                // every photo.
                Iterator placedIterator = CollectionsKt.take(photos, 12).iterator();
                float top = 96.0f;
                float left = 40.0f;
                // Two columns of photos
                while (placedIterator.hasNext()) {
                    File photoFile = (File) placedIterator.next();
                    Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(photoFile.getPath());
                    // A file that fails to decode is skipped and takes no slot.
                    if (bitmapDecodeFile == null) {
                        continue;
                    }
                    // Each photo is 255 points wide with its height from its aspect, capped at
                    // 150: a 4000 by 3000 photo would be 191.25 high and is squeezed into 255 by
                    // 150.
                    float height2 = bitmapDecodeFile.getHeight() * 255.0f / bitmapDecodeFile.getWidth();
                    if (height2 > 150.0f) {
                        height2 = 150.0f;
                    }
                    float bottom = height2 + top;
                    // A photo whose bottom would pass y 760 is not drawn.
                    if (!(bottom > 760.0f)) {
                        canvas2.drawBitmap(bitmapDecodeFile, null, new RectF(left, top, 255.0f + left, bottom), null);
                        canvas2.drawText(photoFile.getName(), left, bottom + 11.0f, small);
                        // After the right column (x 317) the next photo starts a new row 172
                        // points down, room for 150 points of image, the caption and a gap.
                        if (left > 40.0f) {
                            top += 172.0f;
                            left = 40.0f;
                            continue;
                        }
                        left = 317.0f;
                    }
                }
                doc.finishPage(photoPage);
            }
            // The extension is dropped from the clip name and a name without a dot is used whole,
            // so drive.mp4 gives Accident report drive.pdf.
            File outFile = new File(exportDir, StateNames.concat("Accident report ", StringsKt.substringBeforeLast(clipName, '.', clipName), ".pdf"));
            FileOutputStream os = new FileOutputStream(outFile);
            // On a write failure closeFinally closes the stream while keeping the first error,
            // which is rethrown; on success the stream is closed normally.
            try {
                doc.writeTo(os);
            } catch (Throwable th) {
                CloseableKt.closeFinally(os, th);
                throw th;
            }
            os.close();
            // doc is closed only after a successful write; the PDF file is then read back into the
            // archive.
            doc.close();
            File zipFile = new File(exportDir, StateNames.concat("Accident ", StringsKt.substringBeforeLast(clipName, '.', clipName), ".zip"));
            FileOutputStream fos = new FileOutputStream(zipFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos, 8192);
            ZipOutputStream zos = new ZipOutputStream(bos);
            try {
                String name2 = outFile.getName();
                // The PDF, the photos under photos/, the log and the GPX are added with the
                // stream's default compressed method.
                addZipEntry(zos, name2, FilesKt.readBytes(outFile));
                for (Object element : photos) {
                    File photo = (File) element;
                    addZipEntry(zos, "photos/" + photo.getName(), FilesKt.readBytes(photo));
                }
                File file = accidentLog;
                if (!file.exists()) {
                    file = null;
                }
                if (file != null) {
                    String name3 = file.getName();
                    addZipEntry(zos, name3, FilesKt.readBytes(file));
                }
                if (trip != null) {
                    // GPX for the whole trip, named by the trip id and encoded as UTF-8.
                    addZipEntry(zos, trip.id + ".gpx", TripMap.gpx(trip.id, trip.points).getBytes(Charsets.UTF_8));
                }
                // The clip is stored uncompressed; if copying it fails, the archive goes without it
                try {
                    // The clip goes through a temp file first: a stored entry needs its size and
                    // CRC before its data is written, and the content stream can only be read
                    // once. A null stream just skips the clip.
                    InputStream ins = context.getContentResolver().openInputStream(Uri.parse(uri));
                    if (ins != null) {
                        try {
                            File tmp = new File(exportDir, "v.tmp");
                            FileOutputStream tmpOut = new FileOutputStream(tmp);
                            try {
                                ByteStreamsKt.copyTo(ins, tmpOut, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(tmpOut, th);
                                throw th;
                            }
                            tmpOut.close();
                            CRC32 crc = new CRC32();
                            FileInputStream fis = new FileInputStream(tmp);
                            try {
                                byte[] buf = new byte[65536];
                                while (true) {
                                    int read = fis.read(buf);
                                    if (read < 0) {
                                        break;
                                    }
                                    crc.update(buf, 0, read);
                                }
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(fis, th);
                                throw th;
                            }
                            fis.close();
                            ZipEntry zipEntry = new ZipEntry(clipName);
                            // Method 0 is STORED, for which ZipOutputStream requires size,
                            // compressed size and CRC before putNextEntry; all three come from the
                            // temp file.
                            zipEntry.setMethod(0);
                            zipEntry.setSize(tmp.length());
                            zipEntry.setCompressedSize(tmp.length());
                            zipEntry.setCrc(crc.getValue());
                            zos.putNextEntry(zipEntry);
                            FileInputStream fis2 = new FileInputStream(tmp);
                            try {
                                ByteStreamsKt.copyTo(fis2, zos, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(fis2, th);
                                throw th;
                            }
                            fis2.close();
                            zos.closeEntry();
                            // The temp file is removed only after a full copy; its fixed name
                            // v.tmp isn't matched by the Accident cleanup.
                            tmp.delete();
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(ins, th);
                            throw th;
                        }
                        ins.close();
                    }
                } catch (Throwable th) {
                    L6.a(th);
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(zos, th);
                throw th;
            }
            // Closing zos writes the archive's central directory and closes the buffered and file
            // streams beneath it.
            zos.close();
            return zipFile;
        } catch (Throwable undeclared) {
            // sneakyThrow always throws; the throw keyword here only satisfies the compiler's
            // return check.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes the whole byte array as one entry with the stream's current method; closing the entry
     * lets the next call or the stored clip entry follow directly.
     */
    public static final void addZipEntry(ZipOutputStream zipStream, String name, byte[] data) throws IOException {
        zipStream.putNextEntry(new ZipEntry(name));
        zipStream.write(data);
        zipStream.closeEntry();
    }

    /**
     * Draws the title in bold at x 40 and wraps the text at x 170 into lines no wider than 400
     * points, 14 points apart, then puts the cursor 18 points below the last line. Two lines
     * starting at 100 sit at 100 and 114, leaving the cursor at 132.
     */
    public static final void drawSection(Canvas canvas, FloatRef lineCursor, Paint bold, Paint body, String title, String text) {
        canvas.drawText(title, 40.0f, lineCursor.element, bold);
        float textY = lineCursor.element;
        String line = "";
        // Wrap the text word by word into the value column
        for (Object part : StringsKt.split(text, new String[]{" "}, false, 0)) {
            String word = (String) part;
            // The first word is measured with a leading space; when a word would overflow, the
            // current line is drawn and the word starts a fresh one.
            if (body.measureText(line + " " + word) > 400.0f) {
                canvas.drawText(line, 170.0f, textY, body);
                textY += 14.0f;
            } else if (line.length() != 0) {
                word = line + " " + word;
            }
            line = word;
        }
        // The last line is always drawn, even when empty.
        canvas.drawText(line, 170.0f, textY, body);
        lineCursor.element = textY + 18.0f;
    }

    /**
     * Projects each fix to Web Mercator world pixels at this zoom and subtracts left and top so
     * points land in the map bitmap; the first fix starts the path and each later one adds a
     * segment. An empty list gives an empty path.
     */
    public static final Path buildRoutePath(int zoom, double left, double top, List trail) {
        Path path = new Path();
        Iterator it = trail.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            GpsFix p = (GpsFix) next;
            double xFraction = (p.lon + 180) / 360;
            double n = 1 << zoom;
            double tilePx = 256;
            float px = (float) (xFraction * n * tilePx - left);
            double latRad = Math.toRadians(p.lat);
            double tan = Math.tan(latRad);
            float py = (float) ((1 - Math.log(1 / Math.cos(latRad) + tan) / Math.PI) / 2 * n * tilePx - top);
            if (index == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
            index = nextIndex;
        }
        return path;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable leaves unchanged and nothing is
        // ever returned.
        throw (T) thrown;
    }

    /**
     * Same result and exceptions as exportReport with the same arguments.
     */
    public static File build(Context context, ClipMeta c, Trip trip, File accidentLog) {
        return exportReport(context, c, trip, accidentLog);
    }
}
