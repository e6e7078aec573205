package listeners;

import com.samsung.android.sdk.scs.base.tasks.OnCompleteListener;
import com.samsung.android.sdk.scs.base.tasks.Task;

import kotlin.jvm.functions.Function1;

/**
 * Completion listener of a service task (kind 17: the c2pa service connection): hands the
 * finished task to the callback.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Function1 callback;

    public TaskCompleteListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task task) {
        if (this.callback != null) {
            this.callback.invoke(task);
        }
    }
}
