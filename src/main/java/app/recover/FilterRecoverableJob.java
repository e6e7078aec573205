/*
 * Coroutine body that rebuilds the recover list from a batch of media items. It keeps only HEIF
 * files whose HeifSyntaxEditorImpl.syntaxOf code is not 1, then selects every entry when forced or
 * when the list was empty beforehand. The old list size is read before the list is replaced, so
 * that decision reflects the old contents. The whole pass runs without suspending.
 */
package app.recover;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.assistant3.ActionViewModel;
import app.assistant3.AssistantListAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import media.MediaItem;
import heif.HeifSyntaxEditorImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterRecoverableJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean force;
    public final RecoverViewModel viewModel;
    public final List items;

    public FilterRecoverableJob(boolean z, RecoverViewModel recoverViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.force = z;
        this.viewModel = recoverViewModel;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterRecoverableJob(this.force, this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs it straight through; it
        // returns Unit because the body never suspends.
        FilterRecoverableJob filterRecoverableJob = (FilterRecoverableJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        filterRecoverableJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.force;
        ActionViewModel actionViewModel = this.viewModel;
        // select everything when forced or when nothing was listed before
        int selectAll = !z && ((ArrayList) ((RecoverStore) actionViewModel.state).items).size() != 0 ? 0 : 1;
        AssistantListAdapter assistantListAdapter = actionViewModel.state;
        ArrayList arrayList = new ArrayList<>();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            MediaItem mediaItem = (MediaItem) next;
            // Non-HEIF items are dropped without touching their file, while each HEIF item costs
            // one syntaxOf read of the file at filePath.
            if (mediaItem.isHeif()) {
                if (HeifSyntaxEditorImpl.syntaxOf(new File(mediaItem.filePath)) != 1) {
                    arrayList.add(next);
                }
            }
        }
        // The filtered list replaces the old one. An input with no qualifying items leaves an
        // empty list, and selectAll still runs on it when forced.
        assistantListAdapter.updateList(arrayList, false);
        if (selectAll != 0) {
            ((RecoverStore) actionViewModel.state).selectAll(true);
        }
        return Unit.INSTANCE;
    }
}
