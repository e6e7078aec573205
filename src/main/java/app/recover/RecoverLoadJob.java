package app.recover;

import kotlin.coroutines.Continuation;

/**
 * The first load of the recover list when its view model is made: every media item, filtered to
 * the HEIF files that need mending (see RefreshTask, which does the work).
 */
public final class RecoverLoadJob extends RefreshTask {
    public RecoverLoadJob(boolean force, RecoverViewModel recoverViewModel, Continuation continuation) {
        super(force, recoverViewModel, continuation);
    }
}
