package app.assistant.adapter;

import android.app.AlertDialog;
import android.view.View;

import app.adapter.BindingViewHolder;
import app.adapter.RecyclerItemCallback;
import app.assistant.databinding.TextInputBinding;
import app.dialog3.InputDialogFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.compare.CompareFragment;
import media.MediaItem;
import v0.s0_2;
import watermark.model.WatermarkItem;

/**
 * One listener for three click targets. kind decides how holder, item and owner are cast, so they
 * must be passed with matching types or onClick throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {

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
        s0_2 viewHolderCompat;

        switch (this.kind) {
            case 0: {
                viewHolderCompat = (CompareViewHolder)this.holder;
                S6.k_2.e(viewHolderCompat, "this$0");
                MediaItem mItem = (MediaItem)this.item;
                S6.k_2.e(mItem, "$item");
                CompareFragment owner = (CompareFragment)this.owner;
                // A null owner makes the click a no-op.
                if (owner != null) {
                    owner.onItemClick(viewHolderCompat.d(), null, mItem);
                }
                return;
            }
            case 1: {
                viewHolderCompat = (BindingViewHolder)this.holder;
                S6.k_2.e(viewHolderCompat, "$holder");
                WatermarkItem wm = (WatermarkItem)this.item;
                S6.k_2.e(wm, "$item");
                RecyclerItemCallback owner2 = (RecyclerItemCallback)this.owner;
                if (owner2 != null) {
                    owner2.onItemClick(viewHolderCompat.d(), (View)null, wm);
                }
                return;
            }
            // Every kind other than 0 and 1 lands here. owner must be the dialog fragment, holder
            // the text input binding, and item the AlertDialog.
            default: {
                InputDialogFragment owner3 = (InputDialogFragment)this.owner;
                S6.k_2.e(owner3, "this$0");
                TextInputBinding binding = (TextInputBinding)this.holder;
                S6.k_2.e(binding, "$binding");
                R6.b_2 configHolder = owner3.configHolder;
                if (configHolder != null) {
                    // If getText returns null, String.valueOf passes the four-letter text "null"
                    // to the callback.
                    configHolder.invoke(String.valueOf(binding.input.getText()));
                }
                ((AlertDialog)this.item).dismiss();
                return;
            }
        }

    }
}
