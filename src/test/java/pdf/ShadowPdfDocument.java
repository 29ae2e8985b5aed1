// Robolectric host for PdfDocument (it has no native document): each page is drawn on a bitmap, and writeTo writes a PDF
// with each page as one image.
package pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

/**
 * PdfDocument keeps its own states (open, current page, finished pages, closed) and checks; this gives it a document
 * handle, a canvas per page and the file.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /** Pixels per point: pages are drawn at 144 dpi. */
    private static final int SCALE = 2;
    /**
     * The real PdfDocument this shadow belongs to; its private checks and current page are reached
     * through reflection.
     */
    @RealObject private PdfDocument document;
    /**
     * One bitmap per started page, in order. Each is added at startPage, so nativeWriteTo writes
     * every page that was started.
     */
    private final List<Bitmap> pages = new ArrayList<>();

    @Implementation
    protected long nativeCreateDocument() {
        // The handle is never read: nativeWriteTo takes its pages from this shadow.
        return 1;
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        // The real document's own checks run first, so starting a page on a closed document, or
        // while another is unfinished, fails as it would on a phone.
        ReflectionHelpers.callInstanceMethod(document, "throwIfClosed");
        ReflectionHelpers.callInstanceMethod(document, "throwIfCurrentPageNotFinished");
        // White paper; the page's canvas draws in points.
        Bitmap bitmap = Bitmap.createBitmap(info.getPageWidth() * SCALE, info.getPageHeight() * SCALE, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(SCALE, SCALE);
        pages.add(bitmap);
        PdfDocument.Page page = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, info));
        // The real document's current page is set, so its own later checks see a page in progress.
        ReflectionHelpers.setField(document, "mCurrentPage", page);
        return page;
    }

    /** A PDF 1.4 file: catalog, page tree, then per page its page object, contents and image (RGB, deflated). */
    @Implementation
    protected void nativeWriteTo(long handle, OutputStream out, byte[] chunk) throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        // Page i's object is 3 + 3i, after the catalog (1) and page tree (2); two pages give kids
        // "3 0 R 6 0 R ".
        for (int i = 0; i < pages.size(); i++) kids.append(3 + 3 * i).append(" 0 R ");
        write(pdf, "%PDF-1.4\n");
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        for (int i = 0; i < pages.size(); i++) {
            Bitmap bitmap = pages.get(i);
            int width = bitmap.getWidth() / SCALE;
            int height = bitmap.getHeight() / SCALE;
            // The MediaBox is in points, the bitmap's size divided by SCALE, and the page names
            // its image 5 + 3i as /Page and its contents as 4 + 3i.
            object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height + "] /Resources << /XObject << /Page "
                    + (5 + 3 * i) + " 0 R >> >> /Contents " + (4 + 3 * i) + " 0 R >>");
            // The contents scale the image's unit square to the whole page before drawing it.
            stream(pdf, offsets, "", ("q " + width + " 0 0 " + height + " 0 0 cm /Page Do Q").getBytes(StandardCharsets.US_ASCII));
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            ByteArrayOutputStream rgb = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(rgb)) {
                for (int pixel : pixels) {
                    // write(int) keeps only the low 8 bits, so these three writes give red, green
                    // and blue; alpha is dropped.
                    deflater.write(pixel >> 16);
                    deflater.write(pixel >> 8);
                    deflater.write(pixel);
                }
            }
            // The dictionary ends with a space because stream appends /Length straight after it;
            // this layout is what SharesTest's pattern reads back.
            stream(pdf, offsets, "/Type /XObject /Subtype /Image /Width " + bitmap.getWidth() + " /Height " + bitmap.getHeight()
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode ", rgb.toByteArray());
        }
        // The cross-reference table starts at the current size, and startxref points there.
        int xref = pdf.size();
        // Entry 0 is the free head with generation 65535, and /Size counts it: one page means 5
        // objects, so "0 6" and /Size 6.
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        // Each entry is 20 bytes: a 10-digit offset, a 5-digit generation, "n" and a two-character
        // line end.
        for (int offset : offsets) table.append(String.format("%010d 00000 n \n", offset));
        table.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(pdf, table.toString());
        pdf.writeTo(out);
    }

    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String body) throws IOException {
        // The offset is taken before writing, and the object's number is the list's size after
        // adding. Objects are therefore numbered from 1 in the order written, and the fixed
        // numbers in kids and the page dictionaries depend on that order.
        offsets.add(pdf.size());
        write(pdf, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void stream(ByteArrayOutputStream pdf, List<Integer> offsets, String dictionary, byte[] data) throws IOException {
        offsets.add(pdf.size());
        // Length counts only the data's bytes, not the newlines written around it.
        write(pdf, offsets.size() + " 0 obj\n<< " + dictionary + "/Length " + data.length + " >>\nstream\n");
        pdf.write(data);
        write(pdf, "\nendstream\nendobj\n");
    }

    private static void write(ByteArrayOutputStream pdf, String text) throws IOException {
        pdf.write(text.getBytes(StandardCharsets.US_ASCII));
    }
}
