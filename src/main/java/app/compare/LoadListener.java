package app.compare;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Called when the compare list has (re)loaded (kind 0): refreshes the info text and the grid's
 * touch interception the same way a list change does (ListChangeHandler kind 0).
 */
public final class LoadListener extends Lambda implements Function1 {
    public final int kind;
    public final CompareFragment2 fragment;

    public LoadListener(int kind, CompareFragment2 fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object loaded) {
        return new ListChangeHandler(this.fragment, 0).invoke(loaded);
    }
}
