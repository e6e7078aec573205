/*
 * View model for the recover list. On construction it starts RecoverLoadJob on the IO dispatcher
 * in viewModelScope, which is cancelled when the model is cleared, and it registers a
 * SwitchCallback for content-observer change events.
 */
package app.recover;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.assistant.action2.ContentObserverChangeEvent;
import app.assistant.adapter.SwitchCallback;
import kotlin.jvm.internal.Intrinsics;
import app.assistant3.ActionViewModel;
import app.assistant3.AssistantListAdapter;
import app.broadcast.ActionListItem;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import viewutil.ViewUtils;
import kotlinx.coroutines.CoroutineStart;

public final class RecoverViewModel extends ActionViewModel {
    /** The recover list's state (ActionViewModel.state), under the names the list parts read. */
    public final RecoverStore store;
    public final RecoverStore adapter;

    public RecoverViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        // The cast requires state to be a RecoverStore, which createState returns.
        this.store = (RecoverStore) this.state;
        this.adapter = this.store;
        // Runs after store and adapter are assigned, so both fields are set before the job starts.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RecoverLoadJob(true, this, null));
        ViewUtils.register(this, new ActionListItem(ContentObserverChangeEvent.INSTANCE, new SwitchCallback(this, 3)));
    }

    @Override
    public final AssistantListAdapter createState() {
        return new RecoverStore();
    }
}
