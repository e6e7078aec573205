/*
 * Holds the coroutine state for BaseDataFilter.expandItems. The iterator and the two lists keep
 * the loop's position and partial results across suspension. invokeSuspend stores the resumed
 * value, sets the top bit of state to mark a resumption, and re-enters expandItems with this
 * continuation so it continues where it stopped.
 */
package app.action;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final BaseDataFilter owner;
    public Object data;
    public Iterator iterator;
    public List items;
    public List pending;
    public int state;

    public ResultContinuation(BaseDataFilter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        this.state |= 0x80000000;
        return BaseDataFilter.expandItems(this.owner, null, this);
    }
}
