/*
 * Recycler adapter whose view holders depend on a kind fixed at construction. Kind 0 builds
 * recover thumbnail rows from a frame binding it inflates itself. Kind 1 mixes section headers
 * with thumbnail rows. Other kinds defer every hook to the base binding adapter.
 */
package app.assistant.action;

import adapter.BindingAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.assistant.databinding.FrameBaseBinding;

import holder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import section.SectionViewHolder;

public final class AssistantAdapterFactory extends BindingAdapter {
    public final int kind;

    public AssistantAdapterFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public RecyclerView.ViewHolder i(RecyclerView recyclerView, int viewType) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 create holders through createViewHolder instead of the base i
                // implementation. Every other kind keeps the base path.
                return createViewHolder(recyclerView, viewType);
            case 1:
                return createViewHolder(recyclerView, viewType);
            default:
                return super.i(recyclerView, viewType);
        }
    }

    @Override
    public androidx.viewbinding.ViewBinding createBinding(RecyclerView recyclerView, int viewType) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
                int layoutId = FrameBaseBinding.layoutId;
                DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
                // Inflated against the recycler as parent with attachToParent false, so the
                // RecyclerView attaches the row view itself.
                FrameBaseBinding frameBaseBinding = (FrameBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558488, recyclerView, false, null);
                Intrinsics.checkNotNullExpressionValue(frameBaseBinding, "inflate(...)");
                return frameBaseBinding;
            }
            default:
                return super.createBinding(recyclerView, viewType);
        }
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // The parent is cast to RecyclerView, so this adapter must be attached to a
                // RecyclerView; any other ViewGroup throws ClassCastException.
                return new ThumbnailSectionItem(createBinding((RecyclerView) viewGroup, viewType), 0);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // View type 1 gives a section header holder, and any other view type, for example
                // 0 or 2, gives a kind 1 thumbnail row. createBinding has no kind 1 branch, so
                // both holders get their binding from the base adapter.
                return viewType == 1 ? new SectionViewHolder(createBinding((RecyclerView) viewGroup, viewType), 4) : new ThumbnailSectionItem(createBinding((RecyclerView) viewGroup, viewType), 1);
            default:
                return super.createHolder(viewGroup, viewType);
        }
    }
}
