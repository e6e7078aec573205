/*
 * Supplies the shared RecyclerView adapter logic for list screens: subclasses provide getItems and
 * the view binding, and rows are bound through bindItem with the callback held in dataBinder. A
 * bind that carries an ItemEventType payload first offers the row to tryPartialBind and falls back
 * to a full bind when that declines. Payload notifications sent through notifyChangeWithPayload
 * are spaced at least 100 ms apart using lastNotifyTime, and early ones are posted later on the
 * main dispatcher. Bind errors are logged rather than thrown.
 */
package app.adapter2;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBinding;

import android.os.Handler;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingViewHolder;
import app.adapter.ItemEventType;
import app.adapter.RecyclerItemBinder;
import app.adapter.RecyclerItemCallback;
import app.assistant.support.MainDispatch;
import app.command.DispatchingLambda;
import app.ui.ViewUtils;
import app.util2.Logger;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.coroutines.CoroutineDispatcher;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class BaseListAdapter extends recycler.AdapterBase implements RecyclerItemBinder {
    /**
     * Handed to bindItem and tryPartialBind on every bind; it stays null until attachBinder or
     * setItemCallback sets it.
     */
    public RecyclerItemCallback dataBinder;
    public boolean dirty;
    /**
     * Time in ms of the last payload notification, or of the next one already scheduled; it starts
     * at construction time, so a payload sent within 100 ms of creating the adapter is delayed.
     */
    public final AtomicLong lastNotifyTime = new AtomicLong(System.currentTimeMillis());

    /**
     * Replaces the callback and rebinds every row so rows already shown pick up the new one.
     */
    public static void attachBinder(BaseListAdapter adapter, RecyclerItemCallback binder) {
        adapter.dataBinder = binder;
        adapter.notifyDataSetChanged();
    }

    /** Same as attachBinder: item clicks and actions of the list go to callback. */
    public static void setItemCallback(BaseListAdapter adapter, RecyclerItemCallback callback) {
        attachBinder(adapter, callback);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindViewHolder((BindingViewHolder) holder, position);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position, List payloads) {
        ItemEventType payload;
        BindingViewHolder binding = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        try {
            // Only the first payload is checked, and it is used only when it is an ItemEventType;
            // any other payload, or an empty list, leads to a full bind.
            if (!payloads.isEmpty() && (payload = CollectionsKt.getOrNull(payloads, 0) instanceof ItemEventType ? (ItemEventType) CollectionsKt.getOrNull(payloads, 0) : null) != null) {
                Object res = ViewUtils.getItemAt(this, position);
                if (res != null) {
                    RecyclerItemCallback recyclerItemCallback = this.dataBinder;
                    Object orNull = CollectionsKt.getOrNull(payloads, 0);
                    // A true result means the subclass updated the row in place; false, the
                    // default, falls through to the full bind below.
                    if (tryPartialBind(binding, position, res, recyclerItemCallback, orNull instanceof ItemEventType ? (ItemEventType) orNull : null)) {
                        return;
                    }
                }
            }
            // Calls the two-argument overload, which reaches bindViewHolder.
            onBindViewHolder(binding, position);
        } catch (Exception e) {
            // Errors are logged and swallowed, so the row keeps whatever it showed before.
            Logger.error(this, "onBindViewHolder: error " + position + " - " + e);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Hook for binding only the part a payload names; return true when the row needs nothing more.
     */
    public boolean tryPartialBind(BindingViewHolder holder, int index, Object item, RecyclerItemCallback binder, ItemEventType type) {
        return false;
    }

    public ViewBinding newViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Throws the checked NoSuchMethodException without a throws clause, so subclasses must
        // override this or the holder-creating methods.
        throw sneakyThrow(new NoSuchMethodException("Need override this method if you not override onCreateViewHolder method"));
    }

    public final void notifyDataChanged() {
        int itemCount = getItems().size();
        Logger.debug(this, this + ": onDataChangeListener = " + itemCount);
        notifyDataSetChanged();
    }

    public final void notifyChangeWithPayload(ItemEventType eventType) {
        long nextAllowedTime;
        int itemCount = getItemCount();
        Logger.info(this, "notifyDataChangePayload " + eventType + " , " + itemCount);
        long now = System.currentTimeMillis();
        AtomicLong atomicLong = this.lastNotifyTime;
        // Notifications closer than 100 ms to the last one are posted with a delay instead.
        if (now - atomicLong.get() < 100) {
            // Example: last notification at 1000 and a call at 1050 give 1100 and a 50 ms delay; a
            // second call at 1060 sees 1100, gets 1200 and a 140 ms delay, so a burst goes out 100
            // ms apart in call order.
            nextAllowedTime = Math.max(now, this.lastNotifyTime.get()) + 100;
            this.lastNotifyTime.set(nextAllowedTime);
            Handler handler = MainDispatch.mainHandler;
            DispatchingLambda dispatchingLambda = new DispatchingLambda(this, 17, eventType);
            CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
            // The event is sent later from the main dispatcher by the DispatchingLambda built with
            // this adapter and the event.
            MainDispatch.launchDelayed(Dispatchers.getMain(), dispatchingLambda, nextAllowedTime - now);
            return;
        }
        atomicLong.set(now);
        // Every row gets the payload, which then reaches the payload onBindViewHolder and so
        // tryPartialBind.
        notifyItemRangeChanged(0, getItemCount(), eventType);
    }

    public void bindViewHolder(BindingViewHolder holder, int position) {
        try {
            // A null item skips the bind and leaves the holder unchanged.
            Object e = ViewUtils.getItemAt(this, position);
            if (e != null) {
                bindItem(holder, position, e, this.dataBinder);
            }
        } catch (Exception e2) {
            Logger.error(this, "onBindViewHolder: error " + position + " - " + e2);
        }
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent must be a RecyclerView, or the cast throws.
        return new BindingViewHolder(newViewHolder((RecyclerView) parent, viewType));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the throwable leaves as it is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }

    /** Sends a partial-bind event to every row (see notifyChangeWithPayload). */
    public final void sendEvent(ItemEventType eventType) {
        notifyChangeWithPayload(eventType);
    }

    /** Binds the adapter to a list source; adapters that follow a source override this. */
    public void setListData(app.datasource.SeekerDataSource listData) {
        // The base version only rebinds every row; ObservableListAdapter overrides it to attach
        // the source.
        notifyDataSetChanged();
    }

    /** The observer of this adapter's changes (see AdapterBase.observable). */
    public final Observable observer = this.observable;

    public final int itemCount() {
        return getItemCount();
    }

    /**
     * Same path as sendEvent, including the 100 ms spacing.
     */
    public final void notifyItemEvent(ItemEventType eventType) {
        notifyChangeWithPayload(eventType);
    }

    /**
     * The row holder for the list (the parent is always the RecyclerView); adapters that build
     * their own holder types override this. The default wraps newViewHolder's binding.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new BindingViewHolder(newViewHolder(parent, viewType));
    }
}
