package recover;

import app.recover.RecoverViewModel;
import app.recover.RefreshTask;

import kotlin.coroutines.Continuation;

/**
 * The recover list reload (app.recover.RefreshTask) as started after the HEIF fix job has
 * finished, so the mended files drop out of the list.
 */
public final class RecoverLambda extends RefreshTask {

    public RecoverLambda(boolean force, RecoverViewModel recoverViewModel, Continuation continuation) {
        super(force, recoverViewModel, continuation);
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new RecoverLambda(this.force, this.viewModel, continuation);
    }
}
