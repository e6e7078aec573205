/*
 * Picks its action by a fixed index and casts its three stored arguments to the types that action
 * needs. Index 0 runs the input Operator through OperatorMap.runOperator with a format, a buffer
 * and a map. Index 1 takes a Boolean result for a burst save task: it reports the save as
 * finished, and the last holder of the shared count also releases the shared processor and the
 * cached items. Any other index requests a smart reply, passing the input as the observer.
 */
package com.samsung.android.sum.core.functional;

import c2pa.C2paDefaults;
import c2pa.C2paProcessor;
import c2pa.C2paSession;
import cache.Queue;
import app.util2.Logger;
import media.MediaItem;
import app.saver.BurstSaveTask;
import app.util.Helpers;

import com.samsung.android.sdk.scs.ai.language.AppInfo;
import com.samsung.android.sdk.scs.ai.language.SmartReplyer;
import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;
import com.samsung.android.sum.core.buffer.MutableMediaBuffer;
import com.samsung.android.sum.core.format.MutableMediaFormat;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class SwitchConsumer implements Consumer
{
    public final int index;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The parameter order differs from the field order: arg3 comes first and must be Serializable.
     */
    public SwitchConsumer(int index, Serializable arg3, Object arg1, Object arg2)
    {
        this.index = index;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void accept(Object input)
    {
        switch(this.index)
        {
            case 0 -> OperatorMap.runOperator(
                    (MutableMediaFormat) this.arg1, (MutableMediaBuffer) this.arg2, (Map) this.arg3, (Operator) input);

            case 1 ->
            {
                BurstSaveTask task = (BurstSaveTask) this.arg1;
                MediaItem bestItem = (MediaItem) this.arg2;
                List cacheList = (List) this.arg3;
                Boolean isSuccess = (Boolean) input;
                Logger.log(task, "handleC2PA: result = " + isSuccess);
                // The save is always reported as finished with true; isSuccess is only logged.
                task.onSaveFinished(true, bestItem, cacheList);
                C2paSession c2paWrapper = task.c2paWrapper;
                // the last user releases the shared processor and recycles the cached items
                if (C2paSession.refCount.decrementAndGet() == 0)
                {
                    // Closing the processor and clearing the field happen under the shared lock,
                    // so code that takes the same lock sees both as one step.
                    synchronized (C2paSession.lock)
                    {
                        C2paProcessor processor = c2paWrapper.processor;
                        if (processor != null)
                        {
                            processor.close();
                        }
                        c2paWrapper.processor = null;
                    }
                    C2paDefaults.INSTANCE.updateCount(-1);
                    Queue queue = c2paWrapper.queue;
                    ConcurrentHashMap items = queue.items;
                    // The size is read before clear. values() on a ConcurrentHashMap is a live
                    // view, so the log's count is the one taken before clearing, while the view
                    // itself reflects the cleared map.
                    int size = items.size();
                    Iterable values = items.values();
                    items.clear();
                    if (size > 0)
                    {
                        Logger.logWithTag(queue, "C2paWrapper", "recycle " + size + " " + values);
                    }
                    Iterator iterator = values.iterator();
                    if (iterator.hasNext())
                    {
                        Helpers.throwUnexpected(iterator.next());
                        throw null;
                    }
                    Logger.logWithTag(c2paWrapper, "C2paWrapper", "close");
                }
            }

            // Every index other than 0 and 1 ends up here.
            default -> SmartReplyer.requestReply(
                    (SmartReplyer) this.arg1, (AppInfo) this.arg2, (String) this.arg3, (LlmServiceObserver2) input);
        }
    }
}
