/*
 * Holds the coroutine state for BaseDataFilter.prepareItems, keeping its locals in fields across
 * suspension. invokeSuspend stores the resumed value and sets the top bit of state, which the
 * Kotlin coroutine convention uses to tell a resumed call from a fresh one. It then re-enters
 * prepareItems with this continuation.
 */
package app.action;

import core.PendingList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public final BaseDataFilter outer;
    public BaseDataFilter owner;
    public PendingList first;
    public PendingList second;
    public Object data;
    public int state;

    public ProcessContinuation(BaseDataFilter owner, Continuation continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        this.state |= 0x80000000;
        return BaseDataFilter.prepareItems(this.outer, null, this);
    }
}
