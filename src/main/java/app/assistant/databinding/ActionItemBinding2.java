/*
 * Binds an ActionItem and a selected flag onto a row's views: an icon, two text views and a frame.
 * Callers set actionItem and selected, and executeBindings snapshots and clears dirtyFlags, adds
 * bits for fields that changed since the last bind, then updates only the views whose inputs
 * changed. Bit 1 stands for the item, bit 2 for the selection and bit 4 for a full invalidate.
 * boundItem and boundSelected hold the last bound values, and both executeBindings and
 * hasPendingBindings read them.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.BaseUseCase;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

public final class ActionItemBinding2 extends ActionItemBinding {
    /**
     * Maps a view id to its slot in the array that mapBindings fills; here one id goes to slot 5.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(2131362219, 5);
    }

    /**
     * Pending change bits, read and cleared under the binding's lock: 1 for the item, 2 for the
     * selection, 4 for everything.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives mid-bind sets
        // fresh bits and is bound on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ActionItem item = this.actionItem;
        Boolean isSelected = this.selected;
        // Fields written directly (Kotlin `binding.actionItem = x`) are noticed here.
        if (item != this.boundItem) {
            dirtyFlags |= 1;
        }
        if (isSelected != this.boundSelected) {
            dirtyFlags |= 2;
        }
        // Records what is bound now, so the next pass and hasPendingBindings compare against it.
        this.boundItem = item;
        this.boundSelected = isSelected;
        int icon = 0;
        int title = 0;
        boolean textVisible = false;
        int subtitle = 0;
        // Mask 5 is the item bit (1) or the full-invalidate bit (4). After invalidateAll the flags
        // are 4, and 4 & 5 = 4, so the item views are recomputed even when the item is unchanged.
        if ((dirtyFlags & 5) != 0) {
            // A null item leaves icon, title and subtitle at 0.
            if (item != null) {
                title = item.getTitleRes();
                int[] switchMap = app.assistant.ActionItemOrdinals.$SwitchMap$com$samsung$android$gallery$assistant$app$model$ActionItem;
                // switchMap turns the enum ordinal into a case number from 1 to 7, and the same
                // number picks the icon here and the subtitle text in the next switch. An item
                // mapped to case 3 gets the third icon and the third subtitle; an item with no
                // case throws.
                switch (switchMap[item.ordinal()]) {
                    case 1:
                        icon = 2131231000;
                        break;
                    case 2:
                        icon = 2131231001;
                        break;
                    case 3:
                        icon = 2131230990;
                        break;
                    case 4:
                        icon = 2131230976;
                        break;
                    case 5:
                        icon = 2131230987;
                        break;
                    case 6:
                        icon = 2131231002;
                        break;
                    case 7:
                        icon = 2131230999;
                        break;
                    default:
                        throw new NullPointerException(item + " getIcon null");
                }
                switch (switchMap[item.ordinal()]) {
                    case 1:
                        subtitle = 2131951901;
                        break;
                    case 2:
                        subtitle = 2131951903;
                        break;
                    case 3:
                        subtitle = 2131951893;
                        break;
                    case 4:
                        subtitle = 2131951905;
                        break;
                    case 5:
                        subtitle = 2131951895;
                        break;
                    case 6:
                        subtitle = 2131951897;
                        break;
                    case 7:
                        subtitle = 2131951899;
                        break;
                    default:
                        throw new NullPointerException();
                }
            }
        }
        // Mask 6 is the selection bit (2) or the full-invalidate bit (4). safeUnbox turns a null
        // selected into false, so when no selection is set the text is shown.
        if ((dirtyFlags & 6) != 0) {
            textVisible = !ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 6) != 0) {
            BaseUseCase.bindVisibility(this.frame, isSelected);
            BaseUseCase.bindVisibility(this.titleView, textVisible);
        }
        if ((dirtyFlags & 5) != 0) {
            this.titleView.setText(subtitle);
            this.firstIcon.setImageResource(icon);
            this.subtitleView.setText(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // A field written directly without markDirty has no bit yet, so the last bound values are
        // compared first; this read happens outside the lock.
        if (this.actionItem != this.boundItem || this.selected != this.boundSelected) {
            return true;
        }
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which both masks in executeBindings include, and
            // then asks for a rebind.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    public ActionItemBinding2(Object view, View root, FrameLayout frame, LinearLayout actionOptionLayout, TextView titleView, ImageView firstIcon,
                              ImageView secondIcon, TextView subtitleView) {
        super(view, root, frame, actionOptionLayout, titleView, firstIcon, secondIcon, subtitleView);
    
        // Each alias refers to the same view object as its base field, so either name reaches the
        // same view.
        this.firstText = titleView;
        this.icon = firstIcon;
        this.secondText = subtitleView;
}

    /** The item and selection of the last executeBindings, to notice directly written fields. */
    private ActionItem boundItem;
    private Boolean boundSelected;

    @Override
    protected final void markDirty(long bits) {
        synchronized (this) {
            // ORs the bits in rather than replacing them, so earlier pending changes survive until
            // executeBindings clears them.
            this.dirtyFlags |= bits;
        }
    }

    /** viewIndexMap under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = viewIndexMap;
    }

    /** titleView under the name the layout mapper uses. */
    public android.widget.TextView firstText;

    /** firstIcon under the name the layout mapper uses. */
    public android.widget.ImageView icon;

    /** subtitleView under the name the layout mapper uses. */
    public android.widget.TextView secondText;
}
