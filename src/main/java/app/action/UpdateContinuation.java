/*
 * Holds the coroutine state for BaseDataFilter.executeWithItems. invokeSuspend stores the resumed
 * value and sets the top bit of state to mark a resumption. It then re-enters executeWithItems
 * with null ordinary arguments, because on resumption the method's locals come back from this
 * continuation's fields.
 */
package app.action;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public BaseDataFilter owner;
    public BaseDataFilter other;
    public Object data;
    public final BaseDataFilter outer;
    public int state;

    public UpdateContinuation(BaseDataFilter owner, Continuation continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        this.state |= 0x80000000;
        return BaseDataFilter.executeWithItems(this.outer, null, null, this);
    }
}
