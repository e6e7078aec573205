/*
 * Runs one action over a media list off the main thread, then schedules a reload on the main
 * thread. ActionViewModel.startAction launches it on the IO dispatcher, and only when the state's
 * pending list is empty. invokeSuspend may pass the list through applyAction, always runs it
 * through filterMedia and onMediaReady, and then launches ReloadCoroutine on the main dispatcher
 * with the filtered list. The body never suspends, so each run completes in one pass.
 */
package app.assistant3;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ApplyActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The CoroutineScope handed to create; invokeSuspend casts it back so that the reload is
     * launched as a child of this coroutine and is cancelled along with it.
     */
    public Object scope;
    public final ActionItem actionItem;
    public final ActionViewModel viewModel;
    public final List mediaList;
    public final boolean skipFilter;

    public ApplyActionCoroutine(
            ActionViewModel viewModel,
            boolean skipFilter,
            List mediaList,
            ActionItem actionItem,
            kotlin.coroutines.Continuation continuation
    ) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.skipFilter = skipFilter;
        this.mediaList = mediaList;
        this.actionItem = actionItem;
    }

    @Override
    public final kotlin.coroutines.Continuation create(
            Object obj,
            kotlin.coroutines.Continuation coroutine
    ) {
        ActionViewModel viewModel = this.viewModel;
        boolean skipFilter1 = this.skipFilter;
        List mediaList1 = this.mediaList;
        ActionItem actionItem1 = this.actionItem;
        ApplyActionCoroutine applyActionCoroutine = new ApplyActionCoroutine(
            viewModel,
            skipFilter1,
            mediaList1,
            actionItem1,
            coroutine
        );
        // Coroutine start calls create, which builds a fresh instance carrying the same captured
        // arguments and stores the scope for invokeSuspend to read.
        applyActionCoroutine.scope = obj;
        return applyActionCoroutine;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj1
    ) {
        ApplyActionCoroutine applyActionCoroutine = (ApplyActionCoroutine) create(
            (CoroutineScope) obj,
            (kotlin.coroutines.Continuation) obj1
        );
        Unit unit = Unit.INSTANCE;
        // The body has no suspension points, so running it directly and returning Unit gives the
        // coroutine's whole result.
        applyActionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        CoroutineScope ingoScope = (CoroutineScope) this.scope;
        boolean skipFilter1 = this.skipFilter;
        List mediaList1 = this.mediaList;
        ActionViewModel viewModel = this.viewModel;
        // Apply the action unless filtering is skipped, then hand the result on for reloading
        List list = mediaList1;
        // When skipFilter is true, applyAction is not called and the caller's list goes straight
        // to filterMedia; otherwise it is the holder's filtered list that moves on.
        if (!skipFilter1) {
            list = viewModel.applyAction(this.actionItem, mediaList1);
        }
        List filterMedia = viewModel.filterMedia(list);
        // Runs on the IO thread, before the reload is scheduled.
        viewModel.onMediaReady(filterMedia);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Dispatchers.getMain hands ReloadCoroutine to the main thread, after the IO work above
        // has finished.
        BuildersKt.launch(
            ingoScope,
            Dispatchers.getMain(), CoroutineStart.DEFAULT,
            new ReloadCoroutine(viewModel, filterMedia, null)
        );
        return Unit.INSTANCE;
    }
}
