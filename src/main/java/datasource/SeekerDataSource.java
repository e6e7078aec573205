package datasource;

import android.os.Handler;
import android.os.Looper;

import app.data.DataChangeListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An observable list of items (media items, action items, stickers...). Every setter replaces the
 * list with a new ArrayList copy and tells the listeners on the main thread. The list is the same
 * object under its three names items, data and list (callers use all three); only the setters
 * below change it.
 */
public class SeekerDataSource implements app.player.PlayerManager, app.viewer.util.SeekerDataSource {
    public ArrayList items = new ArrayList();
    public ArrayList data = this.items;
    public ArrayList list = this.items;
    /** false until the first setter call. */
    public boolean loaded;
    private final CopyOnWriteArrayList<DataChangeListener> listeners = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Replaces the items. Listeners are told when the items changed, or always when force is true.
     */
    public void submitData(List newData, boolean force) {
        ArrayList copy = newData == null ? new ArrayList() : new ArrayList((Collection) newData);
        boolean changed = !this.loaded || !copy.equals(this.items);
        this.items = copy;
        this.data = copy;
        this.list = copy;
        this.loaded = true;
        if (changed || force) {
            notifyListeners();
        }
    }

    public void submit(List newData, boolean force) {
        submitData(newData, force);
    }

    public void setData(List newData, boolean force) {
        submitData(newData, force);
    }

    public void setItems(List newItems, boolean force) {
        submitData(newItems, force);
    }

    public void update(List newItems, boolean force) {
        submitData(newItems, force);
    }

    /** Same as submitData (the name the loading lists use). */
    public void submitItems(List newItems, boolean force) {
        submitData(newItems, force);
    }

    /** Same as submitData (the name the sticker list uses). */
    public void updateItems(List newItems, boolean force) {
        submitData(newItems, force);
    }

    /** The item at position, or null when position is out of range. */
    public Object getItem(int position) {
        ArrayList current = this.items;
        if (position < 0 || position >= current.size()) {
            return null;
        }
        return current.get(position);
    }

    public int size() {
        return this.items.size();
    }

    /**
     * Adds the listener once. With callNow, a source that already holds items calls it at once.
     */
    public void addListener(DataChangeListener listener, boolean callNow) {
        if (listener == null) {
            return;
        }
        this.listeners.addIfAbsent(listener);
        if (callNow && this.loaded) {
            runOnMain(listener);
        }
    }

    /** Same as addListener (the name some stores use). */
    public void enqueue(DataChangeListener listener, boolean callNow) {
        addListener(listener, callNow);
    }

    /** Same as addListener (the name some stores use). */
    public void addObserver(DataChangeListener listener, boolean callNow) {
        addListener(listener, callNow);
    }

    public void removeListener(DataChangeListener listener) {
        this.listeners.remove(listener);
    }

    /** True when the list holds no items. */
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    /** Same as addListener (the viewer pages' name). */
    public void addCallback(DataChangeListener listener, boolean callNow) {
        addListener(listener, callNow);
    }

    /** Same as removeListener (the viewer pages' name). */
    public void removeCallback(DataChangeListener listener) {
        removeListener(listener);
    }

    /** PlayerManager: the viewer's name for addListener. */
    @Override
    public void register(DataChangeListener listener, boolean callNow) {
        addListener(listener, callNow);
    }

    /** PlayerManager: the viewer's name for removeListener. */
    @Override
    public void unregister(DataChangeListener listener) {
        removeListener(listener);
    }

    public void notifyListeners() {
        for (DataChangeListener listener : this.listeners) {
            runOnMain(listener);
        }
    }

    private static void runOnMain(DataChangeListener listener) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onDataChanged();
        } else {
            MAIN.post(listener::onDataChanged);
        }
    }
}
