package app.callback;

import androidx.recyclerview.widget.DiffUtil;

import com.samsung.android.gallery.assistant.common.model.IDiff;

/**
 * Item comparison of the app's diffed lists: items are IDiff and compare themselves
 * (isSameItem / isSameContent). kind is the R8 case number and is kept as given.
 */
public final class ResultCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof IDiff && newItem instanceof IDiff) {
            return ((IDiff) oldItem).isSameItem((IDiff) newItem);
        }
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof IDiff && newItem instanceof IDiff) {
            return ((IDiff) oldItem).isSameContent((IDiff) newItem);
        }
        return oldItem.equals(newItem);
    }
}
