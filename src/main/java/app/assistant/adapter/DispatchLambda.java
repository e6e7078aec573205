/*
 * Runs one of several small, unrelated actions on a single payload object, chosen by the integer
 * kind given to the constructor, so that one Function0 class can serve many callbacks. invoke
 * switches on $kind and casts payload to the type that branch expects, so a caller must pair each
 * kind with a matching payload or the cast throws ClassCastException. Some branches act on UI,
 * view-model or navigation state and return Unit, while others return a value such as an iterator,
 * preferences or a hash. Any throwable is passed on unchanged through rethrow.
 */
package app.assistant.adapter;

import app.assistant.databinding.AssistantRecyclerBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.samsung.android.gallery.assistant.app.ui.edit.compare.CompareFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.recover.RecoverFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.savepdf.SavePdfFragment;
import com.samsung.android.vexfwk.param.VexFwkParamBaseParcelable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import androidx.navigation.NavController;

import app.assistant.support.AnalyticsLogger;

import app.recover.FixHeifSyntaxJob;
import app.recover.RecoverStore;
import app.recover.RecoverViewModel;

import app.assistant.action.EditFragmentActionHandler;
import app.assistant.action.RecoverActionHandler;

import app.assistant.resize.ResizeSettingsController;

import app.savepdf.SavePdfListDelegate;

import app.dialog3.AssistantDialog;

import navigation.stack.BaseStackPresenter;
import navigation.stack.FragmentHolder;

import settings.PreferenceStore;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineStart;

public final class DispatchLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; every value without its own case, including 6, 8, 9 and
     * negatives, falls to the default map-hash branch.
     */
    public final int $kind;
    /**
     * Its required type depends on $kind, for example a CompareFragment for 0 or a Map for the
     * default branch.
     */
    public final Object payload;

    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.$kind) {
                case 0:
                    {
                        // The binding and spinner checks let this branch do nothing, rather than
                        // throw, when the binding or its spinner is null.
                        AssistantRecyclerBinding binding = (AssistantRecyclerBinding) ((CompareFragment) this.payload).binding;
                        if (binding != null) {
                            AdapterView spinner = binding.spinner;
                            if (spinner != null) {
                                spinner.setSelection(0);
                            }
                        }
                        return unit;
                    }
                case 1:
                    {
                        // checkNotNullExpressionValue throws a NullPointerException if the
                        // supplier yields null, so a non-null creator is always returned.
                        Object creator = ((VexFwkParamBaseParcelable) this.payload).creatorSupplier.get();
                        Intrinsics.checkNotNullExpressionValue(creator, "get(...)");
                        return (Parcelable.Creator) creator;
                    }
                case 2:
                    return ArrayIteratorKt.iterator((Object[]) this.payload);
                case 3:
                    return ((Iterable) this.payload).iterator();
                case 4:
                    {
                        // Reaches the RecoverViewModel through the handler's fragment; the store's
                        // items are copied into a list before the job starts.
                        RecoverViewModel viewModel = (RecoverViewModel) ((FragmentHolder) (RecoverFragment) ((RecoverActionHandler) this.payload).getFragment()).getViewModel();
                        List items = CollectionsKt.toList(((RecoverStore) viewModel.store).getItems());
                        // The job runs on the IO dispatcher in the view model's scope; with
                        // invokeImmediately true, the completion handler runs at once if the job
                        // has already finished.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FixHeifSyntaxJob(items, viewModel, null)).invokeOnCompletion(false, true, new DispatchLambda2(5, viewModel));
                        return unit;
                    }
                case 5:
                    {
                        // Flips the store's checked flag by reading the current value and setting
                        // its negation, so true becomes false and false becomes true.
                        BaseStackPresenter presenter = (EditFragmentActionHandler) this.payload;
                        ((RecoverStore) ((RecoverViewModel) ((FragmentHolder) (RecoverFragment) presenter.getFragment()).getViewModel()).store)
                                .setChecked(!((RecoverStore) ((RecoverViewModel) ((FragmentHolder) (RecoverFragment) presenter.getFragment()).getViewModel()).store).isChecked());
                        return unit;
                    }
                case 7:
                    // Only reads the controller's current codecIndex and does not change it.
                    return ((ResizeSettingsController) this.payload).codecIndex;
                case 10:
                    {
                        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this
                        // app.
                        SharedPreferences sharedPreferences = ((Context) ((PreferenceStore) this.payload).context)
                                .getSharedPreferences("com.samsung.android.gallery.assistant.app.preferences", 0);
                        Intrinsics.checkNotNull(sharedPreferences);
                        return sharedPreferences;
                    }
                case 11:
                    {
                        // Logs the event before the fragment and destination checks, so it is
                        // posted even when no navigation follows.
                        AnalyticsLogger.INSTANCE.postLog("701", "7013");
                        SavePdfFragment fragment = (SavePdfFragment) ((SavePdfListDelegate) this.payload).getFragment();
                        Bundle bundle = new Bundle();
                        // getCurrentDestination can be null, for example before a graph is set,
                        // which the check below allows for.
                        NavController navController = NavHostFragment.findNavController((FragmentHolder) fragment);
                        NavDestination destination = navController.getCurrentDestination();
                        // navigate only when the current destination offers this action
                        if (destination != null && destination.getAction(2131361870) != null) {
                            navController.navigate(2131361870, bundle, null);
                        }
                        return unit;
                    }
                case 18:
                    ((AssistantDialog) this.payload).close();
                    return unit;
                case 23:
                    // Returns the SavedStateHandlesVM held in the owner's ViewModelStore.
                    return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) this.payload);
                default:
                    // Sums a per-entry hash over the map, so entry order does not matter and an
                    // empty map gives 0; keys must be Strings or the cast throws.
                    int hash = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        int valueHash;
                        // Array values are hashed by their contents with Arrays.hashCode, so two
                        // distinct arrays holding equal elements give the same value.
                        if (value instanceof boolean[]) {
                            valueHash = Arrays.hashCode((boolean[]) value);
                        } else if (value instanceof char[]) {
                            valueHash = Arrays.hashCode((char[]) value);
                        } else if (value instanceof byte[]) {
                            valueHash = Arrays.hashCode((byte[]) value);
                        } else if (value instanceof short[]) {
                            valueHash = Arrays.hashCode((short[]) value);
                        } else if (value instanceof int[]) {
                            valueHash = Arrays.hashCode((int[]) value);
                        } else if (value instanceof float[]) {
                            valueHash = Arrays.hashCode((float[]) value);
                        } else if (value instanceof long[]) {
                            valueHash = Arrays.hashCode((long[]) value);
                        } else if (value instanceof double[]) {
                            valueHash = Arrays.hashCode((double[]) value);
                        } else if (value instanceof Object[]) {
                            valueHash = Arrays.hashCode((Object[]) value);
                        } else {
                            // A null value reaches this branch and throws a NullPointerException.
                            valueHash = value.hashCode();
                        }

                        // Multiplication binds before XOR, so for key "a" (hashCode 97) and
                        // Integer 5 the term is 5 ^ 12319 = 12314; sums wrap silently on int
                        // overflow.
                        hash += valueHash ^ key.hashCode() * 127;
                    }

                    return hash;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw here only satisfies the compiler, and the
            // original throwable propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    public DispatchLambda(int kind, Object payload) {
        // Arity 0 matches the Function0 contract of invoke taking no arguments.
        super(0);
        this.$kind = kind;
        this.payload = payload;
    }

    // Rethrows checked exceptions (e.g. from reflective field access) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
