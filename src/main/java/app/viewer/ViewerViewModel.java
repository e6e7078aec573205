package app.viewer;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.assistant.action2.StickerLassoResult;

import app.assistant.adapter.SwitchCallback;

import kotlin.jvm.internal.Intrinsics;

import app.assistant3.AssistantListAdapter;

import app.broadcast.ActionListItem;

import app.util2.Logger;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

import navigation.stack.StackViewModel;

import watermark.model.WatermarkFrameInfo;

import java.util.ArrayList;

import common.ViewerDelegate;

public final class ViewerViewModel extends StackViewModel {
    public AssistantListAdapter player;
    /** The pager's list: the same list as player (ViewerFragment sets both). */
    public AssistantListAdapter adapter;
    public WatermarkFrameInfo viewerInfo;
    /**
     * Stays -1 until a position is chosen.
     */
    public int currentIndex;
    public ActionItem mode;
    public final MutableLiveData loading;
    public boolean autoPlay;
    /**
     * Throws if mode has not been set, so callers must set it first.
     */
    public final ActionItem getMode() {
        final ActionItem mode = this.mode;
        if (mode != null) {
            return mode;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mode");
        throw null;
    }

    @Override
    public final void addActionItems(final ArrayList list) {
        final ActionListItem actionItem = new ActionListItem(StickerLassoResult.STICKER_LASSO_RESULT, new SwitchCallback(this, 10));
        // The sticker action is added in a disabled state.
        actionItem.enabled = false;
        list.add(actionItem);
    }

    public ViewerViewModel(final Application application) {
        super(application);
        this.currentIndex = -1;
        this.autoPlay = true;
        // Loading starts as true.
        this.loading = new MutableLiveData(Boolean.TRUE);
        Logger.info(this, "Viewer2ViewModel: init#");
    }

    /** The viewer's helper of the action it shows (a watermark delegate for WATERMARK). */
    public ViewerDelegate delegate;
    /** Whether the film strip's seeker is hidden. */
    public final MutableLiveData<Boolean> seekerHidden = new MutableLiveData<>(Boolean.FALSE);

    /** The action whose items are shown (null until the screen's arguments set it). */
    public final ActionItem getActionItem() {
        return this.mode;
    }

    public final void setActionItem(ActionItem actionItem) {
        this.mode = actionItem;
    }

    /** The page layout of the viewer's pager: that of its action. */
    public final ActionItem getPageConfig() {
        return this.mode;
    }

    /** The list shown by the pager and the film strip (the same as player). */
    public final AssistantListAdapter getListData() {
        return this.player;
    }
}
