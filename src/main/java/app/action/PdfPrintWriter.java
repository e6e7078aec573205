/*
 * Runs the write step of a print job as a no-argument function. It walks the adapter's image list
 * by index and renders each image whose index falls in a requested page range onto a PDF page,
 * scaled by the adapter's fit matrix. It then writes the document to the given file descriptor and
 * reports finished, cancelled or failed to the write callback. Cancellation is checked before each
 * page and again before output, using both the CancellationSignal and the adapter's pending Job.
 * The finally block always closes the document and descriptor and clears the adapter's
 * pendingTask.
 */
package app.action;

import widget.ViewStubProxy;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.pdf.PrintedPdfDocument;

import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import app.bitmap.BitmapUtils;
import media.MediaItem;
import app.util2.Logger;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class PdfPrintWriter extends Lambda implements Function0 {
    public final ImagePrintAdapter handler;
    public final CancellationSignal cancelSignal;
    public final PrintedPdfDocument pdfDocument;
    public final PrintDocumentAdapter.WriteResultCallback writeCallback;
    public final PageRange[] pageRanges;
    public final ViewStubProxy printSession;
    public final ParcelFileDescriptor fileDescriptor;

    public PdfPrintWriter(ImagePrintAdapter printAdapter, CancellationSignal cancelSignal, PrintedPdfDocument pdf, PrintDocumentAdapter.WriteResultCallback callback, PageRange[] pages, ViewStubProxy cmd, ParcelFileDescriptor fileDescriptor) {
        super(0);
        this.handler = printAdapter;
        this.cancelSignal = cancelSignal;
        this.pdfDocument = pdf;
        this.writeCallback = callback;
        this.pageRanges = pages;
        this.printSession = cmd;
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public final Object invoke() {
        try {
            // Page index and image index are the same number, so an image outside every range is
            // skipped but later images keep their own index as page number.
            int pageCount = this.handler.imageUris.size();
            PageRange[] ranges = this.pageRanges;
            for (int currentPage = 0; currentPage < pageCount; ++currentPage) {
                // The page loop continues only while printing is not cancelled and the task is still active
                boolean active = false;
                if (!this.cancelSignal.isCanceled()) {
                    Job pendingTask = this.handler.getPendingTask();
                    // A missing pending task leaves active false, so the write is treated as
                    // cancelled when the adapter holds no job.
                    if (pendingTask != null) {
                        active = !pendingTask.isCancelled();
                    }
                }

                if (!active) {
                    // Returning here still runs the finally block, which closes the descriptor and
                    // clears pendingTask.
                    this.pdfDocument.close();
                    this.writeCallback.onWriteCancelled();
                    return Unit.INSTANCE;
                }

                // Ranges are inclusive at both ends, and the break after the first match stops a
                // page from being rendered twice when ranges overlap. For example, ranges [0,2]
                // and [1,3] over 5 images render pages 0 to 3 once each and skip page 4.
                for (PageRange range : ranges) {
                    if (currentPage >= range.getStart() && currentPage <= range.getEnd()) {
                        MediaItem mediaItem = (MediaItem) this.handler.imageUris.get(currentPage);
                        // The image is decoded fitted to the print thumbnail size; a null bitmap
                        // produces no page but is still logged with false.
                        Bitmap bitmap = BitmapUtils.bitmapLoader.decodeFitted(mediaItem, ThumbnailKind.PRINT.getSize(), true, true);
                        if (bitmap != null) {
                            // The page number given to PageInfo is the image index, and the page
                            // size comes from the adapter's pageWidth and pageHeight.
                            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(this.handler.pageWidth, this.handler.pageHeight, currentPage).create();
                            PdfDocument.Page page = this.pdfDocument.startPage(pageInfo);
                            page.getCanvas().drawBitmap(bitmap,
                                    ImagePrintAdapter.createFitMatrix(this.handler, bitmap, this.handler.pageWidth, this.handler.pageHeight),
                                    new Paint());
                            // The bitmap is recycled right after it is drawn, before the page is
                            // finished, so each decoded image is held for only one page at a time.
                            bitmap.recycle();
                            this.pdfDocument.finishPage(page);
                        }

                        this.printSession.getClass();
                        boolean hasBitmap = bitmap != null;
                        Logger.info(this.handler, "PrintCmd",
                                "write: " + currentPage + "/" + ((List) this.printSession.items).size() + " - (" + hasBitmap + ")");
                        break;
                    }
                }
            }

            // Repeats the loop's cancellation rules, so a cancel that arrives during the last page
            // still prevents any output from being written.
            if (!this.cancelSignal.isCanceled()) {
                Job pendingTask = this.handler.getPendingTask();
                if (pendingTask != null) {
                    if (!pendingTask.isCancelled()) {
                        this.pdfDocument.writeTo(new FileOutputStream(this.fileDescriptor.getFileDescriptor()));
                        // The callback is given the requested ranges, not the subset of pages that
                        // actually produced a bitmap.
                        this.writeCallback.onWriteFinished(this.pageRanges);
                        return Unit.INSTANCE;
                    }
                }
            }
            // Reached when cancellation is seen after the page loop finishes.
            this.writeCallback.onWriteCancelled();
        } catch (IOException e) {
            // Only IOException is reported as a failure; the message is the exception's string
            // form.
            this.writeCallback.onWriteFailed(e.toString());
            this.printSession.getClass();
            Logger.error(this.handler, "PrintCmd", "write fail: " + e.getMessage());
        } finally {
            this.pdfDocument.close();

            try {
                // A failure to close the descriptor is only logged and does not change the result
                // already reported to the callback.
                this.fileDescriptor.close();
            } catch (IOException e) {
                this.printSession.getClass();
                Logger.error(this.handler, "PrintCmd", "close fail: " + e.getMessage());
            }

            // Cleared on every path, so the next onWrite starts a new task.
            this.handler.pendingTask = null;
        }

        return Unit.INSTANCE;
    }
}
