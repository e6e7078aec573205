package app.ixberix;

import android.app.Application;

import androidx.lifecycle.A_2;

import app.assistant.util.Intrinsics;

import com.samsung.android.gallery.assistant.app.model.LoadingState;

import java.util.List;

import navigation.stack.StackViewModel;

public final class IxbeRixViewModel extends StackViewModel {
    /**
     * Starts null, and no constructor step assigns it.
     */
    public List compareList;
    public final A_2 loadingState;
    public final A_2 result;

    public IxbeRixViewModel(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        super(application);
        // result starts holding null and loadingState starts at Available, until a coroutine
        // publishes Loading.
        this.result = new A_2(null);
        this.loadingState = new A_2(LoadingState.Available.INSTANCE);
    }
}
