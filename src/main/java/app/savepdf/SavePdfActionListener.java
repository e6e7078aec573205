/*
 * Event callback for the save-PDF screen with two roles picked by kind, registered by
 * SavePdfController.addDialogItems. Kind 0 handles the NOTIFY_PDF_DONE dialog event and closes the
 * host fragment. Any other kind handles the save-finished event. Depending on the controller's
 * sharePending flag, it either opens a share chooser for the new PDF and closes the screen, or
 * shows a completion dialog.
 */
package app.savepdf;

import app.broadcast.EventCallback;

import app.assistant.action2.AppEvent;
import app.assistant.action2.DialogRequest;
import app.assistant.action2.UriEvent;

import navigation.stack.BaseStackPresenter;
import navigation.stack.FragmentHolder;

import app.dialog4.AssistantDialogs;

import app.util2.Logger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.samsung.android.gallery.assistant.app.R;
import com.samsung.android.gallery.assistant.app.model.DialogType;

public final class SavePdfActionListener implements EventCallback {
    public final int kind;
    public final SavePdfController controller;

    public SavePdfActionListener(SavePdfController savePdfController, int i) {
        this.kind = i;
        this.controller = savePdfController;
    }

    @Override
    public final void onEvent(AppEvent appEvent) {
        switch (this.kind) {
            case 0:
                BaseStackPresenter baseStackPresenter = this.controller;
                DialogRequest dialogRequest = (DialogRequest) appEvent;
                ((FragmentHolder) baseStackPresenter.getHost()).finishFragment();
                return;
            default:
                SavePdfController savePdfController = this.controller;
                UriEvent uriEvent = (UriEvent) appEvent;
                // Nothing happens when the event is null, asks to keep its source, or carries no
                // URI.
                if (uriEvent == null || !uriEvent.keepSource) {
                    if (uriEvent != null) {
                        Uri uri = uriEvent.uri;
                        if (uri != null) {
                            // sharePending is set by SavePdfToggleLambda and is true when the
                            // subtitle action started the save.
                            if (savePdfController.sharePending) {
                                Logger.logWithTag(savePdfController, (String) savePdfController.logTag, "Move to share file...");
                                Intent intent = new Intent("android.intent.action.SEND");
                                intent.setType("application/pdf");
                                intent.putExtra("android.intent.extra.STREAM", uri);
                                // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the
                                // receiving app read the PDF URI.
                                intent.addFlags(1);
                                savePdfController.requireContext().startActivity(Intent.createChooser(intent, "Share PDF File"));
                                // The flag is reset before the fragment finishes, so a later save
                                // on the same controller is not shared unless the share action is
                                // used again.
                                savePdfController.sharePending = false;
                                ((FragmentHolder) savePdfController.getHost()).finishFragment();
                                return;
                            }
                            DialogType dialogType = DialogType.NOTIFY_PDF_DONE;
                            Context context = Logger.appContext;
                            Context context2 = Logger.appContext;
                            // The completion message is formatted with the gallery folder name,
                            // and in this path the fragment is not finished.
                            String string = context.getString(R.string.notify_pdf_done, context2.getString(R.string.camera_gallery_folder));
                            AssistantDialogs.showNotifyDialog(dialogType, string, null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
