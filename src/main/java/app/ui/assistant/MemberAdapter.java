/*
 * List adapter that shows Member items in one of two row layouts, chosen by the compact flag
 * passed at construction. getItemViewType maps compact to type 0 and otherwise to 1, newViewHolder
 * inflates the single-text binding for 0 and the info-text binding for any other type, and
 * bindItem gives the member to whichever binding the holder has and schedules a rebind.
 */
package app.ui.assistant;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.BindingViewHolder;
import app.adapter.RecyclerItemCallback;
import app.adapter2.SimpleListAdapter;
import app.assistant.databinding.InfoTextBinding;
import app.assistant.databinding.SingleTextBinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class MemberAdapter extends SimpleListAdapter {
    /**
     * Fixed for the adapter's lifetime, so every row uses the same layout.
     */
    public final boolean compact;

    public MemberAdapter(boolean compact) {
        this.compact = compact;
    }

    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, int position, Object obj, RecyclerItemCallback recyclerItemCallback) {
        Member member = (Member) obj;
        ViewBinding viewBinding = bindingViewHolder.binding;
        if (viewBinding instanceof InfoTextBinding) {
            InfoTextBinding infoTextBinding = (InfoTextBinding) viewBinding;
            // Stores the member, marks dirty bit 1 under the binding's lock, notifies property id
            // 7 and requests a rebind, so the row updates on the next binding pass instead of
            // immediately.
            infoTextBinding.infoState = member;
            synchronized (infoTextBinding) {
                infoTextBinding.dirtyFlags |= 1;
            }
            infoTextBinding.notifyPropertyChanged(7);
            infoTextBinding.requestRebind();
            return;
        }
        // A holder whose binding is neither type is left unbound.
        if (viewBinding instanceof SingleTextBinding) {
            SingleTextBinding singleTextBinding = (SingleTextBinding) viewBinding;
            singleTextBinding.textState = member;
            synchronized (singleTextBinding) {
                singleTextBinding.dirtyFlags |= 1;
            }
            singleTextBinding.notifyPropertyChanged(7);
            singleTextBinding.requestRebind();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Position is ignored; only the flag decides the type.
        return this.compact ? 0 : 1;
    }

    @Override
    public final ViewBinding newViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        if (viewType == 0) {
            // The RecyclerView is passed as parent only for layout params; attachToParent is false
            // because the recycler attaches rows itself.
            SingleTextBinding singleTextBinding = (SingleTextBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(recyclerView.getContext()), 2131558410, recyclerView, false, null);
            Intrinsics.checkNotNullExpressionValue(singleTextBinding, "inflate(...)");
            return singleTextBinding;
        }
        // Any view type other than 0 gets the info-text layout.
        InfoTextBinding infoTextBinding = (InfoTextBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(recyclerView.getContext()), 2131558409, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(infoTextBinding, "inflate(...)");
        return infoTextBinding;
    }
}
