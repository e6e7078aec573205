/*
 * Prints a list of image URIs as a PDF through the Android print framework. onLayout turns the
 * chosen media size into page points and reports one page per URI. onWrite builds a
 * PrintedPdfDocument and launches a PdfPrintWriter job, keeping at most one job in pendingTask,
 * and onFinish cancels and clears that job. createFitMatrix supplies the transform that scales a
 * bitmap to fit a page and centers it.
 */
package app.action;

import widget.ViewStubProxy;

import app.assistant.support.MainDispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;

import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePrintAdapter extends PrintDocumentAdapter {
    public final ViewStubProxy host;
    public final Context context;
    /**
     * One page is reported per entry, so an empty list gives a zero-page document.
     */
    public final List imageUris;

    public volatile Job pendingTask;

    /**
     * Page size in points, set by onLayout; both stay 0 until a layout arrives with non-null
     * attributes.
     */
    public int pageWidth;
    public int pageHeight;

    public ImagePrintAdapter(ViewStubProxy host, Context context, List imageUris) {
        this.host = host;
        this.context = context;
        this.imageUris = imageUris;
    }

    @Override
    public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                               CancellationSignal signal, PrintDocumentAdapter.LayoutResultCallback cb, Bundle metadata) {
        if (signal.isCanceled()) {
            cb.onLayoutCancelled();
        } else {
            // A null newAttributes keeps the page size from the previous layout.
            if (newAttributes != null) {
                PrintAttributes.MediaSize mediaSize = newAttributes.getMediaSize();
                Intrinsics.checkNotNull(mediaSize);

                // Convert mils (1/1000 inch) to points (1/72 inch).
                this.pageWidth = mediaSize.getWidthMils() * 72 / 1000;
                // Both divisions truncate: an 8268-mil width becomes 8268 * 72 / 1000 = 595
                // points, and 8500 mils becomes 612.
                this.pageHeight = mediaSize.getHeightMils() * 72 / 1000;
            }

            PrintDocumentInfo documentInfo = new PrintDocumentInfo.Builder("print_images.pdf")
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_PHOTO)
                    .setPageCount(imageUris.size())
                    .build();
            cb.onLayoutFinished(documentInfo, true);
        }
    }

    @Override
    public final synchronized void onWrite(PageRange[] ranges, ParcelFileDescriptor dest, CancellationSignal signal, PrintDocumentAdapter.WriteResultCallback cb) {
        // A write that arrives while a job is still stored starts nothing, so onFinish must clear
        // the field before another job can start.
        if (pendingTask == null) {
            PrintAttributes attributes = (PrintAttributes) host.e;
            PrintedPdfDocument pdfDocument = new PrintedPdfDocument(context, attributes);

            // Starts the writer with zero delay on the IO dispatcher and keeps the returned Job so
            // onFinish can cancel it.
            this.pendingTask = MainDispatch.launchDelayed(Dispatchers.getIO(),
                    new PdfPrintWriter(this, signal, pdfDocument, cb, ranges, host, dest), 0L);
        }
    }

    public static final Matrix createFitMatrix(ImagePrintAdapter adapter, Bitmap bitmap, int pageWidth, int pageHeight) {
        Matrix matrix = new Matrix();

        // Example: a 1224 x 1000 bitmap on a 612 x 792 page gives sx 0.5 and sy 0.792; the smaller
        // value, 0.5, keeps the aspect ratio and fits both sides.
        float sx = (float) pageWidth / bitmap.getWidth();
        float sy = (float) pageHeight / bitmap.getHeight();
        float scale = sx < sy ? sx : sy;

        // Scale to fit the page and center the bitmap.
        matrix.postScale(scale, scale);
        // With scale 0.5 the image is 612 x 500, so the offsets are (612 - 612) / 2 = 0 and (792 -
        // 500) / 2 = 146.
        matrix.postTranslate(
                (pageWidth - bitmap.getWidth() * scale) / 2,
                (pageHeight - bitmap.getHeight() * scale) / 2
        );
        return matrix;
    }

    /**
     * The write task, read by the writer on its own thread. onWrite holds the lock while it
     * starts the task and stores it, so a writer that starts at once waits here for the field.
     */
    public final synchronized Job getPendingTask() {
        return this.pendingTask;
    }

    @Override
    public final synchronized void onFinish() {
        Job task = this.pendingTask;
        if (task != null) {
            // Cancel the running write job.
            task.cancel(null);
            // Clearing the field lets a later onWrite launch a new job.
            this.pendingTask = null;
        }
    }
}
