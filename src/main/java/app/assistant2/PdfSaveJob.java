/*
 * Builds a PDF from the session's selected media as a coroutine body. Each item's thumbnail
 * becomes one page, scaled to fit and centered, and the finished document is saved under
 * DCIM/GalleryAssistant and handed to a media scan client. The session is the shared state: it
 * supplies the items, page size, layout, quality, file name and cancel flag, and it receives the
 * PdfBuilder, one result per item, the save path and any save error. create binds a fresh job to
 * the session, invoke runs it at once, and invokeSuspend does all the work without suspending.
 */
package app.assistant2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import app.bitmap.BitmapLoader;
import app.bitmap.BitmapUtils;

import callbacks.SessionLambda;

import com.samsung.android.gallery.assistant.common.handler.TranscodeError;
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
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSStream;
import com.tom_roush.pdfbox.filter.FilterFactory;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.common.PDStream;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceGray;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

public final class PdfSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final AssistantSession session;

    public PdfSaveJob(AssistantSession assistantSession, Continuation continuation) {
        super(2, continuation);
        this.session = assistantSession;
        // The service has set the session up; the job works on its items and reports to it.
        assistantSession.prepare();
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each run gets a new job bound to the same session; the scope passed in is kept because
        // invokeSuspend uses it as the log source.
        var pdfSaveJob = new PdfSaveJob(this.session, continuation);
        pdfSaveJob.scope = scope;
        return pdfSaveJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh job and runs its body straight away with Unit as the resumed value,
        // returning whatever the body returns.
        return ((PdfSaveJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resumed value carries a failure, so a failed start never builds a
            // document.
            ResultKt.throwOnFailure(obj);
            CoroutineScope scope = (CoroutineScope) this.scope;
            AssistantSession saver = this.session;
            boolean empty = saver.selectedItems.isEmpty();
            Unit unit = Unit.INSTANCE;
            String tag = saver.tag;
            // With no items selected, only a warning is logged: no document, file or result is
            // produced.
            if (empty) {
                Logger.warn(scope, tag, "unable to save pdf. no item selected.");
                return unit;
            }
            int pageWidth;
            LayoutPdfType layoutPdfType = LayoutPdfType.PORTRAIT;
            // Portrait keeps the page size as given, and any other layout swaps the two sides; a
            // 595×842 size gives a 595-wide page in portrait and an 842-wide, 595-high page
            // otherwise.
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
            pdfBuilder.document = new PDDocument();
            // pageCount only feeds the page number logged when each page is added, so the first
            // logged page is 1.
            pdfBuilder.pageCount = 1;
            new Paint().setColor(-1);
            // The builder is stored on the session before any page is added, and both the per-item
            // code and the save step read it back from there.
            saver.pdfBuilder = pdfBuilder;
            Iterator it = saver.selectedItems.iterator();
            while (it.hasNext()) {
                MediaItem mediaItem = (MediaItem) it.next();
                // Checked before each item: once the flag is set, the document is closed, the
                // remaining items get no results and nothing is saved.
                if (saver.cancelled.get()) {
                    ((PDDocument) pdfBuilder.document).close();
                    return unit;
                }
                // Each item's work sits between this call and onReleaseCancelled at the end of the
                // loop body, for loaded and missing thumbnails alike.
                saver.callback.onBlockCancelled();
                BitmapLoader bitmapLoader = BitmapUtils.bitmapLoader;
                CompressionPdfType quality = saver.quality;
                ThumbnailKind kind;
                // ORIGINAL loads the PDF-kind thumbnail, MEDIUM_QUALITY the medium one and
                // LOW_QUALITY the small one; any other value throws.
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
                        throw new NoWhenBranchMatchedException();
                }
                Bitmap thumbnail = bitmapLoader.loadThumbnail(mediaItem, kind, true);
                if (thumbnail != null) {
                    PdfBuilder resource = saver.pdfBuilder;
                    if (resource != null) {
                        Logger.debug(resource, ":addBitmap, page: " + resource.pageCount++);
                        float width = resource.pageWidth;
                        float height = resource.pageHeight;
                        // Every page takes the builder's full page size, whatever the image's
                        // shape.
                        PDRectangle rectangle = new PDRectangle(width, height);
                        PDPage page = new PDPage(rectangle);
                        PDDocument doc = (PDDocument) resource.document;
                        COSDictionary cosDictionary = (COSDictionary) doc.getDocumentCatalog().getCOSObject().getDictionaryObject(COSName.PAGES);
                        new HashSet<>();
                        // A catalog without a Pages entry cannot take pages, so the run fails here
                        // and the exception leaves through the outer catch.
                        if (cosDictionary == null) {
                            throw new IllegalArgumentException("page tree root cannot be null");
                        }
                        // If the root is itself a page, a new node is made with that page as its
                        // only kid and a Count of 1, so the new page can sit beside it.
                        if (COSName.PAGE.equals(cosDictionary.getCOSName(COSName.TYPE))) {
                            COSArray cosArray = new COSArray();
                            cosArray.add(cosDictionary);
                            cosDictionary = new COSDictionary();
                            cosDictionary.setItem(COSName.KIDS, cosArray);
                            cosDictionary.setInt(COSName.COUNT, 1);
                        }
                        COSDictionary pageDictionary = page.getCOSObject();
                        // The new page is linked both ways: its Parent points at the node, and the
                        // node's Kids gains the page.
                        pageDictionary.setItem(COSName.PARENT, cosDictionary);
                        ((COSArray) cosDictionary.getDictionaryObject(COSName.KIDS)).add(pageDictionary);
                        COSDictionary parent = pageDictionary;
                        // Increments the page count of every ancestor in the page tree.
                        do {
                            // Looks up Parent, or P when Parent is absent. A missing Count reads
                            // as -1 and becomes 0, while a Count of 4 becomes 5; the walk ends at
                            // the first dictionary with neither key.
                            parent = (COSDictionary) parent.getDictionaryObject(COSName.PARENT, COSName.P);
                            if (parent != null) {
                                COSName countKey = COSName.COUNT;
                                parent.setInt(countKey, parent.getInt(countKey, null, -1) + 1);
                            }
                        } while (parent != null);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // JPEG at quality 75 keeps the page data small but drops any alpha
                        // channel, which is why transparency is stored separately below.
                        thumbnail.compress(Bitmap.CompressFormat.JPEG, (int) 75.0f, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
                        PDDocument document = (PDDocument) resource.document;
                        // DCTDecode marks the bytes as JPEG, so they are embedded unchanged and
                        // read as 8-bit RGB at the thumbnail's size.
                        PDImageXObject image = new PDImageXObject(document, byteArrayInputStream, COSName.DCT_DECODE, thumbnail.getWidth(), thumbnail.getHeight(), 8, PDDeviceRGB.INSTANCE);
                        PDStream imageStream = image.getStream();
                        // Only bitmaps with alpha get a soft mask, which carries the transparency
                        // that JPEG cannot hold.
                        if (thumbnail.hasAlpha()) {
                            PDImageXObject alphaMask;
                            if (!thumbnail.hasAlpha()) {
                                alphaMask = null;
                            } else {
                                int bitmapHeight = thumbnail.getHeight();
                                int pixelCount = thumbnail.getWidth() * bitmapHeight;
                                int[] pixels = new int[pixelCount];
                                // Pixels come out row by row with a stride of one row width, so a
                                // 100×50 bitmap yields 5000 colors and then 5000 alpha bytes, one
                                // per pixel in the same order.
                                thumbnail.getPixels(pixels, 0, thumbnail.getWidth(), 0, 0, thumbnail.getWidth(), thumbnail.getHeight());
                                ByteArrayOutputStream alphaStream = new ByteArrayOutputStream();
                                for (int i = 0; i < pixelCount; i++) {
                                    alphaStream.write(Color.alpha(pixels[i]));
                                }
                                byte[] alphaBytes = alphaStream.toByteArray();
                                int maskWidth = thumbnail.getWidth();
                                int maskHeight = thumbnail.getHeight();
                                PDDeviceGray colorSpace = PDDeviceGray.INSTANCE;
                                ByteArrayOutputStream encodedStream = new ByteArrayOutputStream();
                                FilterFactory filterFactory = FilterFactory.INSTANCE;
                                COSName filterName = COSName.FLATE_DECODE;
                                // The alpha bytes are Flate-compressed, since the mask stream
                                // declares FlateDecode as its filter.
                                filterFactory.getFilter(filterName).encode(new ByteArrayInputStream(alphaBytes), encodedStream, new COSDictionary(), 0);
                                byte[] encodedBytes = encodedStream.toByteArray();
                                ByteArrayInputStream encodedInput = new ByteArrayInputStream(encodedBytes);
                                // The mask is 8-bit DeviceGray at the bitmap's size, so each byte
                                // is one pixel's opacity; it is then attached as the image's
                                // SMask.
                                alphaMask = new PDImageXObject(document, encodedInput, filterName, maskWidth, maskHeight, 8, colorSpace);
                            }
                            ((COSStream) imageStream.getCOSObject()).setItem(COSName.SMASK, alphaMask);
                        }
                        // The size is read back from the image dictionary, which holds the
                        // thumbnail's width and height.
                        float imageWidth = ((COSStream) imageStream.getCOSObject()).getInt(COSName.WIDTH, null, -1);
                        float imageHeight = ((COSStream) imageStream.getCOSObject()).getInt(COSName.HEIGHT, null, -1);
                        // The smaller ratio fits the whole image inside the page without
                        // distortion; a 1000×500 image on a 595×842 page gives min(0.595, 1.684) =
                        // 0.595, so the image is drawn at 595×297.5.
                        float min = Math.min(width / imageWidth, height / imageHeight);
                        float scaledWidth = imageWidth * min;
                        float scaledHeight = imageHeight * min;
                        float divisor = 2;
                        // Half the leftover space on each axis centers the image: here x = 0 and y
                        // = (842 − 297.5) / 2 = 272.25, measured from the page's lower-left
                        // corner.
                        float x = (width - scaledWidth) / divisor;
                        float y = (height - scaledHeight) / divisor;
                        // The content stream is closed on both paths below, and a drawing failure
                        // is rethrown after the close.
                        PDPageContentStream contentStream = new PDPageContentStream(doc, page);
                        try {
                            contentStream.drawImage(image, x, y, scaledWidth, scaledHeight);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(contentStream, th);
                            }
                        }
                        CloseableKt.closeFinally(contentStream, null);
                    }
                    // The thumbnail is recycled once its JPEG bytes and alpha have been taken,
                    // before the next item loads.
                    thumbnail.recycle();
                    // Each item adds exactly one result whether or not it reached the PDF, so the
                    // results track progress through the whole selection.
                    ResultListener resultListener = saver.resultListener;
                    if (resultListener != null) {
                        ((ResultService) resultListener).addResult("", true);
                    }
                } else {
                    ResultListener resultListener = saver.resultListener;
                    if (resultListener != null) {
                        ((ResultService) resultListener).addResult("", true);
                    }
                    // A missing thumbnail only skips that item's page; the run carries on with the
                    // rest.
                    Logger.info(scope, tag, "path: " + Logger.formatPath(mediaItem.filePath) + " - bitmap is null");
                }
                saver.callback.onReleaseCancelled();
            }
            // A cancel during the last item is caught here, before anything touches storage.
            if (saver.cancelled.get()) {
                ((PDDocument) pdfBuilder.document).close();
                return unit;
            }
            saver.callback.onBlockCancelled();
            PdfBuilder builder = saver.pdfBuilder;
            Intrinsics.checkNotNull(builder);
            String fileName = StringConcat.concat(saver.fileName, ".pdf");
            SessionLambda pathCallback = new SessionLambda(26, saver);
            PDDocument doc = (PDDocument) builder.document;
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            // The folder is created on first use; an existing file with the same name is reused,
            // and it is truncated when the output stream opens.
            File directory = new File("/storage/emulated/0/DCIM/GalleryAssistant/");
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File file = new File(directory, fileName);
            if (!file.exists()) {
                // A failure to create the file is not caught by the IOException handler below; it
                // reaches the outer catch and is rethrown.
                file.createNewFile();
            }
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            // The session is given the target path before the document is written, so it has the
            // path even if saving fails.
            pathCallback.invoke(absolutePath);
            try {
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    // The output stream is closed on both paths; a save error is rethrown after
                    // the close and lands in the IOException handler.
                    doc.save(outputStream);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(outputStream, th);
                    }
                }
                CloseableKt.closeFinally(outputStream, null);
            } catch (IOException e) {
                e.printStackTrace();
                doc.close();
                // Opening or writing the file failed: the document is closed, the error is
                // recorded against the path, and no media scan client is created.
                ResultListener resultListener = saver.resultListener;
                if (resultListener != null) {
                    ((ResultService) resultListener).recordError(absolutePath, TranscodeError.SAVE_FILE_ERROR);
                }
                return unit;
            }
            doc.close();
            // Logger.appContext must be set by now or checkNotNull throws; the media scan client
            // receives the saved path and a callback on the session.
            Context context = Logger.appContext;
            Intrinsics.checkNotNull(context);
            String savedPath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(savedPath, "getAbsolutePath(...)");
            ScanLambda scanLambda = new ScanLambda(11, saver);
            new MediaScanClient(context, savedPath, scanLambda);
            return unit;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the job as it was thrown, with no wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
