package app.recover;

import app.media.MediaRepository;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Reloads the recover list: reads every media item from the media table, then keeps the HEIF files
 * that need mending (FilterRecoverableJob, run on the main thread because it updates the list).
 * force selects every item of the new list; without it the selection is kept unless the list was
 * empty.
 */
public class RefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean force;
    public final RecoverViewModel viewModel;
    public int label;

    public RefreshTask(boolean force, RecoverViewModel recoverViewModel, Continuation continuation) {
        super(2, continuation);
        this.force = force;
        this.viewModel = recoverViewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new RefreshTask(this.force, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = new MediaRepository(0).loadAllMedia(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List items = (List) result;
        this.label = 2;
        Object filtered = BuildersKt.withContext(Dispatchers.getMain(), new FilterRecoverableJob(this.force, this.viewModel, items, null), this);
        if (filtered == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
