package app.recover;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.assistant.action2.ContentObserverChangeEvent;
import app.assistant.adapter.SwitchCallback;
import app.assistant.util.Intrinsics;
import app.assistant3.ActionViewModel;
import app.assistant3.AssistantListAdapter;
import app.broadcast.ActionListItem;

import coroutines.BuildersKt;
import coroutines.Dispatchers;

import viewutil.ViewUtils;

public final class RecoverViewModel extends ActionViewModel {
    public RecoverViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        // The initial load starts in viewModelScope when the view model is built, so it is
        // cancelled when the view model is cleared.
        BuildersKt.i(ViewModelKt.getViewModelScope(this), Dispatchers.b, new RecoverLoadJob(true, this, null), 2);
        ViewUtils.register(this, new ActionListItem(ContentObserverChangeEvent.INSTANCE, new SwitchCallback(this, 3)));
    }

    @Override
    public final AssistantListAdapter createState() {
        return new RecoverStore();
    }
}
