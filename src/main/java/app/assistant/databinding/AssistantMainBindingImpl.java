/*
 * Shows the import state of MainViewModel on the main screen. executeBindings reads the status
 * text and importing-flag LiveData through the view model's importManager and registers the
 * binding as their observer. It then writes the status into the subtitle and toggles the image,
 * the texts and the progress bar. When either LiveData changes, onFieldChange sets that value's
 * bit so the next bind redoes only the affected views: 1 for status, 2 for importing, 8 for a full
 * invalidate, and the masks also test 4.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.action2.ImportManager;

import adapters.BaseUseCase;

import com.samsung.android.gallery.assistant.app.custom.AssistantToolbar;
import com.samsung.android.gallery.assistant.app.ui.main.MainViewModel;

public final class AssistantMainBindingImpl extends AssistantMainBinding2 {
    /**
     * Maps view ids to slots: the toolbar to slot 5 and the recycler view to slot 6.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(2131361887, 5);
        viewIndexMap.put(2131362518, 6);
    }

    public long dirtyFlags;
    /**
     * Not part of the base class; it is taken from slot 4 in the constructor.
     */
    public final ProgressBar progressBar;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MainViewModel viewModel = this.viewModel;
        boolean isNoEditor = false;
        String status;
        Boolean progress = null;
        // 15 covers every bit. With no bit set, status stays null and the views are left alone.
        if ((dirtyFlags & 15L) != 0) {
            // 0xD is 1, 4 and 8. After invalidateAll the flags are 8, so both this branch and the
            // 0xE branch run; a status-only change (1) skips the importing branch.
            if ((dirtyFlags & 0xDL) != 0) {
                MutableLiveData statusText;
                if (viewModel != null) {
                    // null check on the view model's manager before reading its shared state
                    viewModel.importManager.getClass();
                    // statusText and isImporting are read as static fields of ImportManager, not
                    // through the instance.
                    statusText = ImportManager.statusText;
                } else {
                    statusText = null;
                }
                // Slot 0 routes this LiveData's changes to onFieldChange with localFieldId 0;
                // passing null drops any earlier registration in that slot.
                this.updateLiveDataRegistration(0, statusText);
                if (statusText != null) {
                    status = (String) statusText.getValue();
                } else {
                    status = null;
                }
            } else {
                status = null;
            }
            if ((dirtyFlags & 0xEL) != 0) {
                MutableLiveData importing;
                if (viewModel != null) {
                    viewModel.importManager.getClass();
                    importing = ImportManager.isImporting;
                } else {
                    importing = null;
                }
                this.updateLiveDataRegistration(1, importing);
                if (importing != null) {
                    progress = (Boolean) importing.getValue();
                }
                // A null or unset importing value unboxes to false, so the image and texts count
                // as shown while nothing is importing.
                isNoEditor = !ViewDataBinding.safeUnbox(progress);
            }
        } else {
            status = null;
        }
        // Visibility changes only when the importing bit or a full-invalidate bit is set, so a
        // status change alone keeps the current visibility.
        if ((dirtyFlags & 0xEL) != 0) {
            BaseUseCase.bindVisibility(this.imageView, isNoEditor);
            BaseUseCase.bindProgressVisibility(this.progressBar, progress);
            BaseUseCase.bindVisibility(this.titleView, isNoEditor);
            BaseUseCase.bindVisibility(this.subtitleView, isNoEditor);
        }
        if ((dirtyFlags & 0xDL) != 0) {
            BaseUseCase.bindText(this.subtitleView, status);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for status, 1 for
        // importing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStatus((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelImporting((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStatus(LiveData liveData, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true makes ViewDataBinding request a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImporting(LiveData liveData, int fieldId) {
        // Works like the status handler but sets bit 2, which the importing and visibility masks
        // test.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public AssistantMainBindingImpl(View view) {
        this(view, mapViews(view));
    }

    private static Object[] mapViews(View view) {
        // Seven slots: slot 0 is the root LinearLayout, slots 1 to 4 are the title, subtitle,
        // image and progress bar, and slots 5 and 6 come from viewIndexMap.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, viewIndexMap);
        return bindings;
    }

    private AssistantMainBindingImpl(View view, Object[] bindings) {
        super(null, view, (AssistantToolbar) bindings[5], (ImageView) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Clears the tags of the bound views and tags the root before the first bind is requested.
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }
}
