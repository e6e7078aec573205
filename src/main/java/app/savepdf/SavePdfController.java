/*
 * Presenter for the save-PDF screen that starts the PDF save and wires the follow-up events.
 * onResumed makes the app-bar title start a plain save and the subtitle a save-then-share, both
 * through SavePdfToggleLambda. startSavePdfService broadcasts the current item list and the chosen
 * name, paper size, orientation and quality. It then starts a foreground service by explicit
 * component. addDialogItems registers SavePdfActionListener for the dialog and save-done events,
 * and sharePending carries the user's choice between those steps.
 */
package app.savepdf;

import app.assistant.pdf.SavePdfViewModel;

import app.broadcast.ActionListItem;
import app.broadcast.BroadcastRegistry;

import app.assistant.action2.DialogTypeEvent;
import app.assistant.action2.ItemListEvent;
import app.assistant.action2.PdfSaveRequest;
import app.assistant.action2.SavePdfDone;
import app.assistant.action2.SavePdfOptionData;
import app.assistant.action2.SavePdfServiceData;

import app.assistant.databinding.TextInputAppBarBinding;

import app.adapter.RecyclerItemCallback;

import app.assistant2.ServiceRegistry;

import navigation.stack.BaseStackPresenter;
import navigation.stack.ContextProvider;
import navigation.stack.FragmentHolder;

import pdf.PdfItemList;

import ui.ViewUtils;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.samsung.android.gallery.assistant.app.model.DialogType;
import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction;
import com.samsung.android.gallery.assistant.app.ui.edit.savepdf.SavePdfFragment;

import media.MediaItem;

import java.util.ArrayList;

public final class SavePdfController extends BaseStackPresenter implements RecyclerItemCallback {
    /**
     * True after a share click, until the save-done handler opens the share chooser; false means a
     * plain save.
     */
    public boolean sharePending;

    public SavePdfController(ContextProvider contextProvider) {
        super(contextProvider);
    }

    public final void startSavePdfService() {
        BroadcastRegistry broadcastRegistry = BroadcastRegistry.INSTANCE;
        // The items go out first, then the option request, and only then is the service started.
        // All values are read from the view model at call time.
        broadcastRegistry.broadcast(SavePdfServiceData.SAVE_PDF_SERVICE_DATA, new ItemListEvent((ArrayList) ((PdfItemList) ((SavePdfViewModel) ((FragmentHolder) ((SavePdfFragment) getHost())).getViewModel()).savePdfList).items));
        broadcastRegistry.broadcast(SavePdfOptionData.SAVE_PDF_OPTION_DATA,
                new PdfSaveRequest(((SavePdfViewModel) ((FragmentHolder) ((SavePdfFragment) getHost())).getViewModel()).fileName,
                ((SavePdfViewModel) ((FragmentHolder) ((SavePdfFragment) getHost())).getViewModel()).paperSize,
                ((SavePdfViewModel) ((FragmentHolder) ((SavePdfFragment) getHost())).getViewModel()).orientation,
                ((SavePdfViewModel) ((FragmentHolder) ((SavePdfFragment) getHost())).getViewModel()).qualityMode));
        Intent intent = new Intent("com.samsung.android.gallery.assistant.app.service.START_SERVICE");
        intent.setClassName("com.samsung.android.gallery.assistant.app", "com.samsung.android.gallery.assistant.app.service.SavePdfService");
        ServiceRegistry serviceRegistry = ServiceRegistry.instance;
        requireContext().startForegroundService(intent);
    }

    @Override
    public final void addDialogItems(ArrayList arrayList) {
        // Kind 0 listens for the NOTIFY_PDF_DONE dialog event and finishes the fragment.
        arrayList.add(new ActionListItem(new DialogTypeEvent(DialogType.NOTIFY_PDF_DONE, 2), new SavePdfActionListener(this, 0)));
        // Kind 1 handles the save-done event; dismissOnTap is set only on this item.
        ActionListItem actionListItem = new ActionListItem(SavePdfDone.SAVE_PDF_DONE, new SavePdfActionListener(this, 1));
        actionListItem.dismissOnTap = true;
        arrayList.add(actionListItem);
    }

    @Override
    public final void onItemAction(int i, Object obj, RecyclerItemAction recyclerItemAction, View view) {
        throw null;
    }

    @Override
    public final void onItemClick(int i, View view, Object obj) {
        MediaItem mediaItem = (MediaItem) obj;
    }

    @Override
    public final void onResumed() {
        TextView textView;
        TextView textView2;
        TextInputAppBarBinding textInputAppBarBinding = (TextInputAppBarBinding) ((FragmentHolder) ((SavePdfFragment) getHost())).binding;
        if (textInputAppBarBinding != null) {
            textView = textInputAppBarBinding.titleView;
        } else {
            textView = null;
        }
        if (textView != null) {
            // A title click saves only (kind 0) and a subtitle click saves then shares (kind 1).
            // PdfNameController.setSaveEnabled disables and dims both together.
            ViewUtils.setOnClickAction(textView, new SavePdfToggleLambda(this, 0));
        }
        TextInputAppBarBinding textInputAppBarBinding2 = (TextInputAppBarBinding) ((FragmentHolder) ((SavePdfFragment) getHost())).binding;
        if (textInputAppBarBinding2 != null) {
            textView2 = textInputAppBarBinding2.subtitleView;
        } else {
            textView2 = null;
        }
        if (textView2 != null) {
            ViewUtils.setOnClickAction(textView2, new SavePdfToggleLambda(this, 1));
        }
    }

    /** Log tag of the save-PDF presenter. */
    public final Object logTag = "SavePdfController";
}
