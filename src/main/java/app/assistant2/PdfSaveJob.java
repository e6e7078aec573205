package app.assistant2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import app.bitmap.BitmapLoader;
import app.bitmap.BitmapUtils;

import callbacks.SessionLambda;

import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

import document.PdfBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

import lambda.ScanLambda;

import app.util2.Logger;

import media.MediaItem;

import pdf.CompressionPdfType;
import pdf.LayoutPdfType;

import app.assistant.support.MediaScanClient;

import service.ResultListener;
import service.ResultService;

import text.StringConcat;

/**
 * Renders each selected item as one JPEG page of a new PDF, writes the file, then starts a media
 * scan of it.
 */
public final class PdfSaveJob extends J6.i_2 implements R6.c {
    public Object scope;
    public final AssistantSession session;

    public PdfSaveJob(AssistantSession assistantSession, H6.d_2 continuation) {
        super(continuation);
        this.session = assistantSession;
    }

    @Override
    public final H6.d_2 create(Object scope, H6.d_2 continuation) {
        var pdfSaveJob = new PdfSaveJob(this.session, continuation);
        pdfSaveJob.scope = scope;
        return pdfSaveJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfSaveJob) create((k8.u_2) obj, (H6.d_2) obj2)).invokeSuspend(D6.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            I6.a_2 coroutineSingletons = I6.a_2.COROUTINE_SUSPENDED;
            B4.e_2.A0(obj);
            k8.u_2 scope = (k8.u_2) this.scope;
            AssistantSession saver = this.session;
            boolean empty = saver.selectedItems.isEmpty();
            D6.q_2 unit = D6.q_2.a;
            String tag = saver.tag;
            // With nothing selected, no builder is created and no file is written.
            if (empty) {
                Logger.warn(scope, tag, "unable to save pdf. no item selected.");
                return unit;
            }
            // Landscape swaps the page size's width and height. For example, 595x842 becomes
            // 842x595.
            int pageWidth;
            LayoutPdfType layoutPdfType = LayoutPdfType.PORTRAIT;
            if (saver.layoutType == layoutPdfType) {
                pageWidth = saver.pageSize.getWidth();
            } else {
                pageWidth = saver.pageSize.getHeight();
            }
            int pageHeight;
            if (saver.layoutType == layoutPdfType) {
                pageHeight = saver.pageSize.getHeight();
            } else {
                pageHeight = saver.pageSize.getWidth();
            }
            PdfBuilder pdfBuilder = new PdfBuilder();
            pdfBuilder.pageWidth = pageWidth;
            pdfBuilder.pageHeight = pageHeight;
            pdfBuilder.document = new h6.a_2();
            // Post-incremented when logged, so the first logged page is 1.
            pdfBuilder.pageCount = 1;
            new Paint().setColor(-1);
            saver.pdfBuilder = pdfBuilder;
            Iterator it = saver.selectedItems.iterator();
            while (it.hasNext()) {
                MediaItem mediaItem = (MediaItem) it.next();
                // Cancellation is checked before each item and again before writing, and returns
                // without saving. The item then in progress still completes.
                if (saver.cancelled.get()) {
                    return unit;
                }
                saver.callback.onBlockCancelled();
                BitmapLoader bitmapLoader = BitmapUtils.bitmapLoader;
                CompressionPdfType quality = saver.quality;
                ThumbnailKind kind;
                // Only the three known qualities map to a thumbnail kind; any other value throws.
                switch (quality) {
                    case ORIGINAL:
                        kind = ThumbnailKind.PDF;
                        break;
                    case MEDIUM_QUALITY:
                        kind = ThumbnailKind.MEDIUM;
                        break;
                    case LOW_QUALITY:
                        kind = ThumbnailKind.SMALL;
                        break;
                    default:
                        throw new D6.c(0);
                }
                Bitmap thumbnail = bitmapLoader.loadThumbnail(mediaItem, kind, true);
                if (thumbnail != null) {
                    PdfBuilder resource = saver.pdfBuilder;
                    if (resource != null) {
                        Logger.debug(resource, ":addBitmap, page: " + resource.pageCount++);
                        float width = resource.pageWidth;
                        float height = resource.pageHeight;
                        i6.g_2 rectangle = new i6.g_2(width, height);
                        h6.c page = new h6.c(rectangle);
                        h6.a_2 doc = (h6.a_2) resource.document;
                        // The catalog object is created on first use, from the trailer root when
                        // it is a dictionary, otherwise as a new one.
                        if (doc.c_2 == null) {
                            d6.b_2 cosObject = doc.b.f.o(d6.j_2.J0);
                            if (cosObject instanceof d6.d_2) {
                                d6.d_2 root = (d6.d_2) cosObject;
                                doc.c_2 = new h6.b_2(doc, root);
                            } else {
                                doc.c_2 = new h6.b_2(doc);
                            }
                        }
                        d6.d_2 cosDictionary = (d6.d_2) doc.c_2.c.o(d6.j_2.y0);
                        new HashSet<>();
                        if (cosDictionary == null) {
                            throw new IllegalArgumentException("page tree root cannot be null");
                        }
                        // If the root is itself of type x0, it is wrapped in a new dictionary
                        // whose j0 array holds it, with a count of 1, so the new page can be
                        // appended beside it.
                        if (d6.j_2.x0.equals(cosDictionary.n(d6.j_2.U0))) {
                            d6.a_2 cosArray = new d6.a_2();
                            cosArray.j(cosDictionary);
                            cosDictionary = new d6.d_2();
                            cosDictionary.x(d6.j_2.j0, cosArray);
                            cosDictionary.w(d6.j_2.C, 1);
                        }
                        d6.d_2 pageDictionary = page.b;
                        pageDictionary.x(d6.j_2.z0, cosDictionary);
                        ((d6.a_2) cosDictionary.o(d6.j_2.j0)).j(pageDictionary);
                        // Each ancestor count must rise by one for every added page, or the page
                        // tree disagrees with its leaves.
                        d6.d_2 parent = pageDictionary;
                        // Increments the page count of every ancestor in the page tree.
                        do {
                            parent = (d6.d_2) parent.p(d6.j_2.z0, d6.j_2.w0);
                            if (parent != null) {
                                d6.j_2 countKey = d6.j_2.C;
                                parent.w(countKey, parent.s(countKey, null, -1) + 1);
                            }
                        } while (parent != null);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // Every page image is re-encoded as JPEG at quality 75, whatever the
                        // source format.
                        thumbnail.compress(Bitmap.CompressFormat.JPEG, (int) 75.0f, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
                        h6.a_2 document = (h6.a_2) resource.document;
                        l6.b_2 image = new l6.b_2(document, byteArrayInputStream, d6.j_2.F, thumbnail.getWidth(), thumbnail.getHeight(), m6.d_2.c);
                        h6.b_2 imageStream = image.b;
                        if (thumbnail.hasAlpha()) {
                            l6.b_2 alphaMask;
                            if (!thumbnail.hasAlpha()) {
                                alphaMask = null;
                            } else {
                                // Builds a soft mask with one alpha byte per pixel, in row order,
                                // encoded with filter U. A 100x50 bitmap gives 5000 bytes before
                                // encoding.
                                int bitmapHeight = thumbnail.getHeight();
                                int pixelCount = thumbnail.getWidth() * bitmapHeight;
                                int[] pixels = new int[pixelCount];
                                thumbnail.getPixels(pixels, 0, thumbnail.getWidth(), 0, 0, thumbnail.getWidth(), thumbnail.getHeight());
                                ByteArrayOutputStream alphaStream = new ByteArrayOutputStream();
                                for (int i = 0; i < pixelCount; i++) {
                                    alphaStream.write(Color.alpha(pixels[i]));
                                }
                                byte[] alphaBytes = alphaStream.toByteArray();
                                int maskWidth = thumbnail.getWidth();
                                int maskHeight = thumbnail.getHeight();
                                m6.c colorSpace = m6.c.b;
                                ByteArrayOutputStream encodedStream = new ByteArrayOutputStream();
                                e6.i_2 filterFactory = e6.i_2.b;
                                d6.j_2 filterName = d6.j_2.U;
                                filterFactory.a(filterName).c(new ByteArrayInputStream(alphaBytes), encodedStream, new d6.d_2());
                                byte[] encodedBytes = encodedStream.toByteArray();
                                ByteArrayInputStream encodedInput = new ByteArrayInputStream(encodedBytes);
                                alphaMask = new l6.b_2(document, encodedInput, filterName, maskWidth, maskHeight, colorSpace);
                            }
                            ((d6.q_2) imageStream.c).y(d6.j_2.Q0, alphaMask);
                        }
                        float imageWidth = ((d6.q_2) imageStream.c).s(d6.j_2.Y0, null, -1);
                        float imageHeight = ((d6.q_2) imageStream.c).s(d6.j_2.a0, null, -1);
                        // Fits the image inside the page while keeping its aspect ratio, then
                        // centres it. On a 595x842 page, a 1000x500 image scales by 0.595 to
                        // 595x297.5 and is placed at x = 0, y = 272.25.
                        float min = Math.min(width / imageWidth, height / imageHeight);
                        float scaledWidth = imageWidth * min;
                        float scaledHeight = imageHeight * min;
                        float divisor = 2;
                        float x = (width - scaledWidth) / divisor;
                        float y = (height - scaledHeight) / divisor;
                        h6.e_2 contentStream = new h6.e_2(doc, page);
                        // The content stream is closed on both success and failure; a close error
                        // is passed along with the original throwable.
                        try {
                            contentStream.a(image, x, y, scaledWidth, scaledHeight);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                com.samsung.context.sdk.samsunganalytics.internal.sender.c.e(contentStream, th);
                            }
                        }
                        com.samsung.context.sdk.samsunganalytics.internal.sender.c.e(contentStream, null);
                    }
                    // The bitmap is recycled even when no builder exists.
                    thumbnail.recycle();
                    ResultListener resultListener = saver.resultListener;
                    if (resultListener != null) {
                        ((ResultService) resultListener).addResult("", true);
                    }
                } else {
                    ResultListener resultListener = saver.resultListener;
                    if (resultListener != null) {
                        ((ResultService) resultListener).addResult("", true);
                    }
                    Logger.info(scope, tag, "path: " + Logger.formatPath(mediaItem.filePath) + " - bitmap is null");
                }
                saver.callback.onReleaseCancelled();
            }
            if (saver.cancelled.get()) {
                return unit;
            }
            saver.callback.onBlockCancelled();
            PdfBuilder builder = saver.pdfBuilder;
            S6.k_2.b(builder);
            String fileName = StringConcat.concat(saver.fileName, ".pdf");
            SessionLambda pathCallback = new SessionLambda(26, saver);
            h6.a_2 doc = (h6.a_2) builder.document;
            S6.k_2.e(fileName, "fileName");
            // Output always goes to a fixed folder, which is created when missing.
            File directory = new File("/storage/emulated/0/DCIM/GalleryAssistant/");
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File file = new File(directory, fileName);
            // An existing file with the same name is reused and then overwritten when the document
            // is written.
            if (!file.exists()) {
                file.createNewFile();
            }
            String absolutePath = file.getAbsolutePath();
            S6.k_2.d(absolutePath, "getAbsolutePath(...)");
            // The path is reported before the document is written.
            pathCallback.invoke(absolutePath);
            try {
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    doc.c(outputStream);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        com.samsung.context.sdk.samsunganalytics.internal.sender.c.e(outputStream, th);
                    }
                }
                com.samsung.context.sdk.samsunganalytics.internal.sender.c.e(outputStream, null);
            } catch (IOException e) {
                e.printStackTrace();
            }
            doc.close();
            Context context = Logger.appContext;
            S6.k_2.b(context);
            String savedPath = file.getAbsolutePath();
            S6.k_2.d(savedPath, "getAbsolutePath(...)");
            ScanLambda scanLambda = new ScanLambda(11, saver);
            // The scan is started with the saved path; its result goes to the scan callback.
            new MediaScanClient(context, savedPath, scanLambda);
            return unit;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
