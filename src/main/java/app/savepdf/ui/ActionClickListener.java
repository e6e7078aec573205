/*
 * Handles a click in the save-PDF dialog according to an action code. Code 0 logs the current
 * choice to analytics, copies the dialog's page size, layout and compression into its view model,
 * and then dismisses the dialog. Any other code only dismisses the dialog.
 */
package app.savepdf.ui;

import app.assistant.support.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import app.assistant.pdf.SavePdfViewModel;

import app.savepdf.options.CompressionPdfType;
import app.savepdf.options.LayoutPdfType;
import app.savepdf.options.PageSize;

import android.app.Dialog;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 means apply; every other value means dismiss only.
     */
    public final int action;
    public final SavePdfDialog dialog;

    public ActionClickListener(SavePdfDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                final SavePdfDialog savePdfDialog = dialog;
                Intrinsics.checkNotNullParameter(savePdfDialog, "this$0");
                String str = "";
                String str2 = str;
                // The detail key and value depend on which option list the dialog shows. For an
                // unmatched type both stay empty strings, and the event is still posted.
                switch (savePdfDialog.type) {
                    case PAGE_SIZE:
                        str2 = String.valueOf(savePdfDialog.pageSize.ordinal());
                        str = "7022";
                        break;
                    case LAYOUT:
                        str2 = String.valueOf(savePdfDialog.layout.ordinal());
                        str = "7023";
                        break;
                    case COMPRESSION_BY:
                        str2 = String.valueOf(savePdfDialog.compression.ordinal());
                        str = "7024";
                        break;
                    default:
                        break;
                }
                AnalyticsLogger.INSTANCE.postLogWithDetail("701", str, str2);
                // All three selections are written back whatever the dialog type, so options the
                // dialog did not show are rewritten with their current values.
                SavePdfViewModel savePdfViewModel = savePdfDialog.viewModel;
                PageSize pageSize = savePdfDialog.pageSize;
                savePdfViewModel.getClass();
                Intrinsics.checkNotNullParameter(pageSize, "<set-?>");
                savePdfViewModel.paperSize = pageSize;
                LayoutPdfType layoutPdfType = savePdfDialog.layout;
                Intrinsics.checkNotNullParameter(layoutPdfType, "<set-?>");
                savePdfViewModel.orientation = layoutPdfType;
                CompressionPdfType compressionPdfType = savePdfDialog.compression;
                Intrinsics.checkNotNullParameter(compressionPdfType, "<set-?>");
                savePdfViewModel.qualityMode = compressionPdfType;
                // Dismissal comes last, once the view model already holds the choice.
                savePdfDialog.dismiss();
                return;
            default:
                final Dialog ownerDialog = dialog;
                Intrinsics.checkNotNullParameter(ownerDialog, "this$0");
                ownerDialog.dismiss();
                return;
        }
    }
}
