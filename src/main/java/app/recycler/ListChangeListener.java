package app.recycler;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.Logger;

import java.util.List;

/**
 * Current-list listener of an adapter's differ. The differ's update callback already moves the
 * rows; this one records the change.
 */
public final class ListChangeListener implements AsyncListDiffer.ListListener<Object> {
    public final RecyclerView.Adapter adapter;

    public ListChangeListener(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        Logger.debug(adapter, "list changed " + previousList.size() + " -> " + currentList.size());
    }
}
