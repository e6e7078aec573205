package app.ixberix;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.media3.BitmapComparator;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import media.MediaItem;
import pairs.Dimensions;

import kotlin.jvm.internal.Intrinsics;

import com.samsung.android.gallery.assistant.app.model.LoadingState;

import java.util.List;

import navigation.stack.StackViewModel;

public final class IxbeRixViewModel extends StackViewModel {
    /**
     * Starts null, and no constructor step assigns it.
     */
    public List compareList;
    public final MutableLiveData loadingState;
    public final MutableLiveData result;

    public IxbeRixViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // result starts holding null and loadingState starts at Available, until a coroutine
        // publishes Loading.
        this.result = new MutableLiveData(null);
        this.loadingState = new MutableLiveData(LoadingState.Available.INSTANCE);
    }

    /** The items the screen asks to compare (compare() takes the first two into compareList). */
    public List items;

    /** The result: both images with their differing regions outlined (a pair of bitmaps). */
    @SuppressWarnings("unchecked")
    public final LiveData<Dimensions<Object, Object>> getCompareListLiveData() {
        return (LiveData<Dimensions<Object, Object>>) (LiveData) this.result;
    }

    /**
     * Compares the first two items (BitmapComparator: a pixel diff of their medium thumbnails plus
     * the objects found in both) off the main thread: loadingState goes to Loading, then the
     * result and Done (or Error when the images can't be compared) are published on the main
     * thread.
     */
    public final void compare() {
        List items = this.items;
        if (items == null || items.size() < 2) {
            return;
        }
        this.compareList = items;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new StartLoadingCoroutine(this, null));
        Pair pair = new BitmapComparator().compare(this.application, (MediaItem) items.get(0), (MediaItem) items.get(1));
        Dimensions result = pair != null ? new Dimensions(pair.getFirst(), pair.getSecond()) : null;
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadResultCoroutine(result, this, null));
    }
}
