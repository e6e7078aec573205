package widget;

import android.app.Activity;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;

import java.util.List;

/**
 * One print command ("PrintCmd") of the print screen: the items to print, the adapter that writes
 * them as PDF pages, the print job it started, and the page attributes the pages are made with
 * (field e; A4, colour, no margins until the print dialog changes them).
 */
public class ViewStubProxy {
    public final Activity activity;
    public final List items;
    public PrintDocumentAdapter printerAdapter;
    public PrintJob job;
    public Object e;

    public ViewStubProxy(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
        this.e = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 300, 300))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                .build();
    }

    /** The page attributes of the command (the same object as e). */
    public Object getMPrintAttributes() {
        return this.e;
    }

    /** True once the print job has ended: completed, cancelled or failed. */
    public boolean isCompleted() {
        PrintJob printJob = this.job;
        return printJob != null && (printJob.isCompleted() || printJob.isCancelled() || printJob.isFailed());
    }
}
