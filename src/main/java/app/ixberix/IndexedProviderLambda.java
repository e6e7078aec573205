/*
 * Adapts a no-argument provider into a Lambda whose invoke calls the provider once and then
 * post-processes the result according to a fixed index chosen at construction. Most indices just
 * cast the result to ViewModelStoreOwner. A few instead unwrap list data, copy an Iterable into a
 * List, or discard the result and return Unit.
 */
package app.ixberix;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import listdata.SupportListData;
import listdata.SupportListDataWrapper;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.OnBackListener;

public final class IndexedProviderLambda extends Lambda implements OnBackListener {
    /**
     * Chosen once per instance; values outside 0 to 10 take the default branch, which behaves like
     * the ViewModelStoreOwner cases.
     */
    public final int index;
    public final OnBackListener provider;

    /** Any no-argument function as the provider. */
    public IndexedProviderLambda(kotlin.jvm.functions.Function0 provider, int index) {
        this(OnBackListener.of(provider), index);
    }

    public IndexedProviderLambda(OnBackListener onBackListener, int index) {
        // Lambda arity 0 matches the argument-free invoke.
        super(0);
        this.index = index;
        this.provider = onBackListener;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.index;
        OnBackListener onBackListener = this.provider;
        switch (caseIndex) {
            case 0:
                return (ViewModelStoreOwner) onBackListener.invoke();
            case 1:
                return (ViewModelStoreOwner) onBackListener.invoke();
            case 2:
                return (ViewModelStoreOwner) onBackListener.invoke();
            case 3:
                return (ViewModelStoreOwner) onBackListener.invoke();
            case 4:
                return (ViewModelStoreOwner) onBackListener.invoke();
            case 5:
                // A SupportListDataWrapper is replaced by its unwrap() result; any other
                // SupportListData, including null, is returned as it is because instanceof is
                // false for null.
                SupportListData listData = (SupportListData) onBackListener.invoke();
                return listData instanceof SupportListDataWrapper ? ((SupportListDataWrapper) listData).unwrap() : listData;
            case 6:
                return (ViewModelStoreOwner) onBackListener.invoke();
            case 7:
                // Copies the Iterable into a new List, so later changes to the source are not seen
                // by the caller.
                return CollectionsKt.toList((Iterable) onBackListener.invoke());
            case 8:
                return (ViewModelStoreOwner) onBackListener.invoke();
            case 9:
                // Called only for its side effects; the result is dropped and Unit returned.
                onBackListener.invoke();
                return Unit.INSTANCE;
            case 10:
                return (ViewModelStoreOwner) onBackListener.invoke();
            default:
                return (ViewModelStoreOwner) onBackListener.invoke();
        }
    }
}
