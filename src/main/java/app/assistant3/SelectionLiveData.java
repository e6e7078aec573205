package app.assistant3;

import androidx.lifecycle.MediatorLiveData;

import com.samsung.android.gallery.assistant.app.model.SupportListMutableLiveData;
import com.samsung.android.gallery.assistant.common.model.IDiff;

import java.util.List;

/**
 * The selected items of a list state as a typed live list: observers get each new selection (the
 * values of the state's SupportListMutableLiveData); currentList and setList read and replace the
 * selection itself.
 */
public final class SelectionLiveData extends MediatorLiveData<List<IDiff>> {
    private final SupportListMutableLiveData<IDiff> source;

    @SuppressWarnings("unchecked")
    public SelectionLiveData(SupportListMutableLiveData<IDiff> source) {
        this.source = source;
        addSource(source, value -> setValue((List<IDiff>) value));
    }

    /** The selection now (empty when none). */
    public List<IDiff> currentList() {
        return source.getList();
    }

    /** Replaces the selection; observers of the state are notified. */
    public void setList(List<? extends IDiff> list) {
        source.setList((List<IDiff>) (List) list);
    }
}
