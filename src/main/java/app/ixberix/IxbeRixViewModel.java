package app.ixberix;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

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
        Intrinsics.checkNotNullParameter(application, "application");
        super(application);
        // result starts holding null and loadingState starts at Available, until a coroutine
        // publishes Loading.
        this.result = new MutableLiveData(null);
        this.loadingState = new MutableLiveData(LoadingState.Available.INSTANCE);
    }
}
