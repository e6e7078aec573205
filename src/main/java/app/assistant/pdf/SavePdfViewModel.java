package app.assistant.pdf;

import app.action.TypedAction;
import app.assistant.support.MiscUtils;
import app.assistant3.ActionViewModel;
import app.assistant3.AssistantListAdapter;
import app.dialog4.AssistantDialogs;
import app.util2.Logger;

import pdf.CompressionPdfType;
import pdf.LayoutPdfType;
import pdf.PageSize;
import pdfoptions.PdfListAdapter;

import android.app.Application;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the PDF page options, which start as A4, portrait and original quality, plus a session
 * name taken from the current local time.
 */
public final class SavePdfViewModel extends ActionViewModel {
    public CompressionPdfType qualityMode;
    public LayoutPdfType orientation;
    public PageSize paperSize;
    public String sessionName;
    /** The PDF's file name (without ".pdf"): the session name until a free name is typed. */
    public String fileName;

    /** The pages of the PDF (the screen's list state, created with the view model). */
    public pdf.PdfItemList savePdfList;
    /** The same list as the page list's data. */
    public AssistantListAdapter adapter;
    /** The same list again: the pages the preview screen lists (its adapter's source). */
    public pdf.PdfItemList items;

    @Override // app.assistant3.ActionViewModel
    public final AssistantListAdapter createState() {
        PdfListAdapter pages = new PdfListAdapter();
        // Runs from the super constructor: these fields have no initializers, so they keep it.
        this.savePdfList = pages;
        this.adapter = pages;
        this.items = pages;
        return pages;
    }

    public SavePdfViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.sessionName = MiscUtils.buildTimestamp();
        this.fileName = this.sessionName;
        this.paperSize = PageSize.A4;
        this.orientation = LayoutPdfType.PORTRAIT;
        this.qualityMode = CompressionPdfType.ORIGINAL;
        Logger.logMessage(this, "SavePdfViewModel: init#");
    }

    @Override // app.assistant3.ActionViewModel
    public final void reset() {
        super.reset();
        ((ArrayList) ((PdfListAdapter) adapter).items).clear();
    }

    @Override // app.assistant3.ActionViewModel
    public final AssistantListAdapter createAdapter() {
        return new PdfListAdapter();
    }

    @Override // app.assistant3.ActionViewModel
    public final List applyAction(ActionItem actionItem, List list) {
        Intrinsics.checkNotNullParameter(actionItem, "actionItem");
        Intrinsics.checkNotNullParameter(list, "list");
        TypedAction action = new TypedAction(0);
        Triple dataResult = action.filterDataList(list);
        List result = (List) dataResult.getFirst();
        int i = ((Number) dataResult.getSecond()).intValue();
        int i_0 = ((Number) dataResult.getThird()).intValue();
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.isEmpty()) {
            AssistantDialogs.showUnsupportedReselect();
        } else if (i > 0 && i_0 <= 0) {
            AssistantDialogs.showUnsupportedAutoRemove(i);
        }
        // The filtered list is returned even when it is empty.
        return result;
    }

    @Override // app.assistant3.ActionViewModel
    public final void startAction(ActionItem actionItem, List mediaList, boolean z) {
        Intrinsics.checkNotNullParameter(actionItem, "actionItem");
        Intrinsics.checkNotNullParameter(mediaList, "mediaList");
        super.startAction(actionItem, mediaList, z);
    }
}
