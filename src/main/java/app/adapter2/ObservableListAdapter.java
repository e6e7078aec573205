/*
 * Feeds the list from a SeekerDataSource: setSource swaps which source the adapter listens to,
 * getItems reads that source's items on every call, and release detaches it and clears the
 * callback. The adapter registers its own ActionRunnable as the listener, and that same object is
 * removed again on swap or release.
 */
package app.adapter2;

import kotlin.collections.EmptyList;

import app.compare.ActionRunnable;
import app.datasource.SeekerDataSource;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableListAdapter extends BaseListAdapter {
    public SeekerDataSource source;
    /**
     * Declared under the same name as BaseListAdapter.observer, so inside this class it hides that
     * field.
     */
    public final ActionRunnable observer = new ActionRunnable(6, this);

    @Override
    public List getItems() {
        ArrayList items;
        SeekerDataSource seekerDataSource = this.source;
        // The source's items must be an ArrayList or the cast throws; no source, or null items,
        // reads as an empty list.
        return (seekerDataSource == null || (items = (ArrayList) seekerDataSource.items) == null) ? EmptyList.INSTANCE : items;
    }

    public void release() {
        SeekerDataSource dataSource = this.source;
        if (dataSource != null) {
            dataSource.removeListener(this.observer);
        }
        this.source = null;
        // No notification is sent here, so rows already shown stay until the next change.
        this.dirty = true;
        this.dataBinder = null;
    }

    public final void setSource(SeekerDataSource seekerDataSource) {
        // Passing the current source again, or null when none is set, does nothing, so the
        // listener is never added twice.
        if (Intrinsics.areEqual(seekerDataSource, this.source)) {
            return;
        }
        SeekerDataSource dataSource = this.source;
        ActionRunnable observer = this.observer;
        if (dataSource != null) {
            dataSource.removeListener(observer);
        }
        this.source = seekerDataSource;
        if (seekerDataSource != null) {
            seekerDataSource.addListener(observer, true);
        }
    }

    @Override
    public void setListData(SeekerDataSource listData) {
        setSource(listData);
    }
}
