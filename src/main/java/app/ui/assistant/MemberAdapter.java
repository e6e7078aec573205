package app.ui.assistant;

import S6.k_2;

import app.adapter.BindingViewHolder;
import app.adapter.RecyclerItemCallback;
import app.adapter2.SimpleListAdapter;
import app.assistant.databinding.InfoTextBinding;
import app.assistant.databinding.SingleTextBinding;

import O0.a_2;

import android.view.LayoutInflater;

import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Every row uses the same layout, chosen by compact: the single-text row when true, the info-text
 * row when false.
 */
public final class MemberAdapter extends SimpleListAdapter {
    public final boolean compact;

    public MemberAdapter(boolean compact) {
        this.compact = compact;
    }

    @Override
    public final void bindItem(BindingViewHolder bindingViewHolder, int position, Object obj, RecyclerItemCallback recyclerItemCallback) {
        Member member = (Member) obj;
        a_2 viewBinding = bindingViewHolder.binding;
        // Holders of any other binding type are left unbound without error.
        if (viewBinding instanceof InfoTextBinding) {
            InfoTextBinding infoTextBinding = (InfoTextBinding) viewBinding;
            infoTextBinding.infoState = member;
            // The dirty flag is set while holding the binding's monitor, so it never changes at
            // the same time as other code synchronized on that binding.
            synchronized (infoTextBinding) {
                infoTextBinding.dirtyFlags |= 1;
            }
            infoTextBinding.r0(7);
            infoTextBinding.Y0();
            return;
        }
        if (viewBinding instanceof SingleTextBinding) {
            SingleTextBinding singleTextBinding = (SingleTextBinding) viewBinding;
            singleTextBinding.textState = member;
            synchronized (singleTextBinding) {
                singleTextBinding.dirtyFlags |= 1;
            }
            singleTextBinding.r0(7);
            singleTextBinding.Y0();
        }
    }

    @Override
    public final int getViewType(int position) {
        return this.compact ? 0 : 1;
    }

    @Override
    public final a_2 newViewHolder(RecyclerView recyclerView, int viewType) {
        k_2.e(recyclerView, "parent");
        // Only type 0 gets the single-text layout; every other type, not just 1, gets the
        // info-text layout.
        if (viewType == 0) {
            SingleTextBinding singleTextBinding = (SingleTextBinding) f_2.S0(LayoutInflater.from(recyclerView.getContext()), 2131558410, recyclerView, false, null);
            k_2.d(singleTextBinding, "inflate(...)");
            return singleTextBinding;
        }
        InfoTextBinding infoTextBinding = (InfoTextBinding) f_2.S0(LayoutInflater.from(recyclerView.getContext()), 2131558409, recyclerView, false, null);
        k_2.d(infoTextBinding, "inflate(...)");
        return infoTextBinding;
    }
}
