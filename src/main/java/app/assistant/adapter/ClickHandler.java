/*
 * Handles taps for three views, chosen by kind. Kind 0 passes a tapped compare item and its
 * adapter position to a CompareFragment, and kind 1 passes a tapped watermark item to a
 * RecyclerItemCallback. Any other kind hands the text of a dialog's input field to the dialog
 * fragment's configHolder callback and then closes the dialog. The three Object fields are cast on
 * every click, so their runtime types must match the kind given at construction.
 */
package app.assistant.adapter;

import android.app.AlertDialog;
import android.view.View;

import app.adapter.BindingViewHolder;
import app.adapter.RecyclerItemCallback;
import app.assistant.databinding.TextInputBinding;
import app.dialog3.InputDialogFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.compare.CompareFragment;
import media.MediaItem;
import androidx.recyclerview.widget.RecyclerView;
import watermark.model.WatermarkItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Any value other than 0 or 1 selects the input-dialog branch, so 2 and -1 behave alike.
     */
    public final int kind;

    public final Object holder;

    public final Object item;

    public final Object owner;

    public ClickHandler(Object owner, Object holder, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolderCompat;

        switch (this.kind) {
            case 0: {
                viewHolderCompat = (CompareViewHolder)this.holder;
                Intrinsics.checkNotNullParameter(viewHolderCompat, "this$0");
                MediaItem mItem = (MediaItem)this.item;
                Intrinsics.checkNotNullParameter(mItem, "$item");
                CompareFragment owner = (CompareFragment)this.owner;
                // With no owner the tap is ignored, but the null checks above still run, so a null
                // holder or item still throws.
                if (owner != null) {
                    // The position is read at tap time, so it reflects moves made since binding;
                    // for a holder that is not bound, RecyclerView reports NO_POSITION, which is
                    // -1.
                    owner.onItemClick(viewHolderCompat.getBindingAdapterPosition(), null, mItem);
                }
                return;
            }
            case 1: {
                viewHolderCompat = (BindingViewHolder)this.holder;
                Intrinsics.checkNotNullParameter(viewHolderCompat, "$holder");
                WatermarkItem wm = (WatermarkItem)this.item;
                Intrinsics.checkNotNullParameter(wm, "$item");
                RecyclerItemCallback owner2 = (RecyclerItemCallback)this.owner;
                if (owner2 != null) {
                    owner2.onItemClick(viewHolderCompat.getBindingAdapterPosition(), (View)null, wm);
                }
                return;
            }
            default: {
                InputDialogFragment owner3 = (InputDialogFragment)this.owner;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                TextInputBinding binding = (TextInputBinding)this.holder;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Function1 configHolder = owner3.configHolder;
                // The callback is optional. The dialog is dismissed either way, and only after the
                // callback has received the text.
                if (configHolder != null) {
                    configHolder.invoke(String.valueOf(binding.input.getText()));
                }
                ((AlertDialog)this.item).dismiss();
                return;
            }
        }

    }
}
