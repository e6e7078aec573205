/*
 * Stand-in for the host's PDF renderer (android.graphics.pdf.PdfDocument draws through native code that the
 * Robolectric host does not have). Each page is drawn on a bitmap canvas of the page's size; writeTo writes a
 * PDF 1.4 file with one page per finished page, each page's bitmap as a JPEG image filling it. Registered for
 * every run in robolectric.properties.
 */
package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PdfDocument.class)
public class PdfRenderHost {
    /**
     * pages and images run in parallel: index i holds one finished page's info and its JPEG.
     */
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
    private final List<byte[]> images = new ArrayList<>();
    /**
     * Non-null only between startPage and finishPage; one page can be open at a time.
     */
    private PdfDocument.Page current;
    private Bitmap currentBitmap;
    private boolean closed;

    /**
     * The empty body skips the platform constructor's native setup.
     */
    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws Exception {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        if (current != null) {
            throw new IllegalStateException("Previous page not finished!");
        }
        // Painted white so that parts of the page the caller does not draw come out white in the
        // JPEG.
        currentBitmap = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        currentBitmap.eraseColor(Color.WHITE);
        // Page's constructor is not public, so it is reached through reflection.
        Constructor<PdfDocument.Page> page = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
        page.setAccessible(true);
        current = page.newInstance(new Canvas(currentBitmap), info);
        return current;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        // Only the page returned by the last startPage can be finished.
        if (page == null || page != current) {
            throw new IllegalStateException("invalid page");
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        currentBitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        images.add(jpeg.toByteArray());
        pages.add(page.getInfo());
        current = null;
        currentBitmap = null;
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return Collections.unmodifiableList(pages);
    }

    /**
     * Keeps the finished pages, but after this startPage, finishPage and writeTo all throw.
     */
    @Implementation
    protected void close() {
        closed = true;
        current = null;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        int n = pages.size();
        // Object numbers: 1 is the catalog and 2 the page tree, and page i takes 3+3i (page), 4+3i
        // (contents) and 5+3i (image). With two pages, kids is "3 0 R 6 0 R " and the objects run
        // up to 8.
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        // Each object's byte offset is recorded before it is written, in object-number order, for
        // the xref table.
        offsets.add(pdf.size());
        write(pdf, "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n");
        offsets.add(pdf.size());
        write(pdf, "2 0 obj << /Type /Pages /Kids [" + kids + "] /Count " + n + " >> endobj\n");
        for (int i = 0; i < n; i++) {
            PdfDocument.PageInfo info = pages.get(i);
            int w = info.getPageWidth();
            int h = info.getPageHeight();
            int page = 3 + 3 * i;
            offsets.add(pdf.size());
            write(pdf, page + " 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Contents "
                    + (page + 1) + " 0 R /Resources << /XObject << /Im" + i + " " + (page + 2) + " 0 R >> >> >> endobj\n");
            // The cm operator scales the image's unit square to w by h, and Do draws it over the
            // whole page.
            String content = "q " + w + " 0 0 " + h + " 0 0 cm /Im" + i + " Do Q";
            offsets.add(pdf.size());
            write(pdf, (page + 1) + " 0 obj << /Length " + content.length() + " >> stream\n" + content + "\nendstream endobj\n");
            byte[] jpeg = images.get(i);
            offsets.add(pdf.size());
            write(pdf, (page + 2) + " 0 obj << /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.length + " >> stream\n");
            pdf.write(jpeg);
            write(pdf, "\nendstream endobj\n");
        }
        int xref = pdf.size();
        // Entry 0 is the free head, then one entry per object; with two pages that is 1 + 8 = 9
        // entries.
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            // Zero-padded to ten digits, so every entry line is exactly 20 bytes, as the table
            // format requires.
            table.append(String.format("%010d 00000 n \n", offset));
        }
        // startxref gives the byte offset where the "xref" keyword begins.
        table.append("trailer << /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(pdf, table.toString());
        pdf.writeTo(out);
    }

    private static void write(ByteArrayOutputStream out, String text) {
        // ISO-8859-1 writes one byte per character, so pdf.size() stays a true byte offset and
        // /Length equals content.length().
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
