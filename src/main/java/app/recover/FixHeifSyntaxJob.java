/*
 * Coroutine body that tries to repair HEIF files, then logs how many items counted as fixed and
 * shows a toast when that count is above zero. Each item is keyed by a hash of its identity, size
 * and date in the shared HeifSyntaxEditorImpl.cache, so a file already examined is not read again
 * under the same key. Only syntax code 2 triggers a patch, which runs under a per-path lock shared
 * with other patches of that path.
 */
package app.recover;

import util.BaseUseCase;
import kotlin.Unit;
import collections.SupportListData;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import patch.TaskResult;
import app.util2.Logger;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import cache.TaskQueue;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import media.MediaItem;
import text.MathUtils;
import heif.HeifSyntaxEditorImpl;
import heif.HeifSyntaxLogTag;


import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.ResultKt;

public final class FixHeifSyntaxJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the coroutine scope and later used as the log tag of the summary line.
     */
    public Object scope;
    public final List<MediaItem> items;
    public final RecoverViewModel viewModel;

    public FixHeifSyntaxJob(List list, RecoverViewModel recoverViewModel, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.viewModel = recoverViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FixHeifSyntaxJob fixHeifSyntaxJob = new FixHeifSyntaxJob(this.items, this.viewModel, continuation);
        fixHeifSyntaxJob.scope = obj;
        return fixHeifSyntaxJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FixHeifSyntaxJob fixHeifSyntaxJob = (FixHeifSyntaxJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fixHeifSyntaxJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        List<MediaItem> list = this.items;
        // Counts the items treated as fixed: a cached value other than -2, syntax 1, or a patch
        // result other than -2. For example, one item cached as -2, one of syntax 1 and one
        // patched to 0 give i = 2.
        int i = 0;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (MediaItem mediaItem : list) {
                HeifSyntaxLogTag heifSyntaxLogTag = HeifSyntaxLogTag.TAG;
                // A null item skips every check and is still counted.
                if (mediaItem != null) {
                    // The key changes whenever size or dateModified changes, so an edited file
                    // gets a new key and is examined again.
                    int hashCode = (mediaItem.getIdentity(null) + "," + mediaItem.size + "," + mediaItem.dateModified).hashCode();
                    TaskQueue cache = HeifSyntaxEditorImpl.cache;
                    Integer cached = (Integer) cache.get(hashCode);
                    if (cached != null) {
                        // -2 marks a file that could not be fixed
                        if (cached.intValue() == -2) {
                            continue;
                        }
                    } else {
                        long currentTimeMillis = System.currentTimeMillis();
                        String filePath = mediaItem.filePath;
                        File file = new File(filePath);
                        int syntax = HeifSyntaxEditorImpl.syntaxOf(file);
                        if (syntax == 2) {
                            // The timestamp is read before patching so it can be put back
                            // afterwards.
                            long lastModified = file.lastModified();
                            String path = file.getPath();
                            AtomicInteger pathLock;
                            // patches of the same path share one lock object
                            synchronized (HeifSyntaxEditorImpl.lock) {
                                pathLock = (AtomicInteger) HeifSyntaxEditorImpl.pathLocks.computeIfAbsent(path, key -> new AtomicInteger());
                                // The increment counts the users of this path's lock, and the
                                // global lock makes the lookup and the increment one step.
                                pathLock.incrementAndGet();
                            }
                            int result;
                            synchronized (pathLock) {
                                try {
                                    result = TaskResult.patch(file, file);
                                } catch (Exception | Error e) {
                                    Logger.warn("HeifSyntaxEditorImpl", "patch failed. e=" + e.getMessage());
                                    // Catching Exception and Error alike turns any failure into
                                    // -2, which is cached so later runs skip the file instead of
                                    // retrying it.
                                    result = -2;
                                } finally {
                                    // Runs whether the patch returns or throws, so each increment
                                    // above is matched by one releaseLock call.
                                    HeifSyntaxEditorImpl.releaseLock(path);
                                }
                            }
                            HeifSyntaxEditorImpl.cache.put(hashCode, result);
                            // File.lastModified returns 0 when the time cannot be read, and in
                            // that case nothing is restored.
                            if (lastModified > 0L) {
                                try {
                                    file.setLastModified(lastModified);
                                } catch (Exception | Error e) {
                                    // restoring the timestamp is best effort
                                }
                            }
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            Logger.debug(heifSyntaxLogTag,
                                    MathUtils.buildMessage("fixHeifSyntax#patch {", ",", "} +", hashCode, result).append(elapsed).toString());
                            if (result == -2) {
                                continue;
                            }
                        } else {
                            // Syntax 1 is cached as 1 and counted without a patch. Any other code
                            // except 2 is cached as -2 and skipped, so a code-0 file, for example,
                            // is never read again under the same key.
                            cache.put(hashCode, syntax == 1 ? syntax : -2);
                            if (syntax != 1) {
                                continue;
                            }
                        }
                    }
                }
                // The count goes negative only after wrapping past Integer.MAX_VALUE, which sends
                // control to SupportListData.throwIndexOverflow.
                if (++i < 0) {
                    SupportListData.throwIndexOverflow();
                    throw null;
                }
            }
        }
        Logger.info(coroutineScope, "fixError: total = " + this.items.size() + ", fixed = " + i);
        // No toast is shown when nothing counted, including when the input list is empty.
        if (i > 0) {
            BaseUseCase.showToast(this.viewModel.application, 2131952087);
        }
        return Unit.INSTANCE;
    }
}
