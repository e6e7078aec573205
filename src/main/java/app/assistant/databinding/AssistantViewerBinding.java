/*
 * Binds a viewer layout built around five ViewStubs. Each stub is wrapped in a StubProxy and
 * passed to ViewStubsBindingBase, so layouts placed into those stubs can be tied back to this
 * binding. The constructor maps the inflated tree into 11 slots, links every proxy to this
 * binding, clears the binding tags on the two root-level layouts and calls invalidateAll.
 * executeBindings clears this binding's flag, then flushes the pending bindings of any proxy that
 * already holds a binding, in top, bottom, left, right, center order.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import stub.StubProxy;
import util.ViewUtils;

public final class AssistantViewerBinding extends ViewStubsBindingBase
{
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit starts set until the constructor's invalidateAll narrows this to 0x1.
     */
    public long mDirtyFlags = -1L;

    public AssistantViewerBinding(View root)
    {
        // There are 11 slots: 0 and 1 come from the binding tags of the FrameLayout and
        // ConstraintLayout, and 2 to 10 come from the ids in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private AssistantViewerBinding(View root, Object[] bindings)
    {
        // Slot 10 becomes top, 8 bottom, 5 left, 4 right and 9 center. These indexes must agree
        // with sViewsWithIds, so changing one means changing the other.
        super(null, root, new StubProxy((ViewStub) bindings[10]), new StubProxy((ViewStub) bindings[8]),
                new StubProxy((ViewStub) bindings[5]), new StubProxy((ViewStub) bindings[4]),
                new StubProxy((ViewStub) bindings[9]));
        View bindingRootView = (View) bindings[2];
        // mapBindings leaves a slot null when the layout has no view with that id; in that case
        // the bind call is skipped rather than given null.
        if (bindingRootView != null) {
            ViewUtils.bind(bindingRootView);
        }
        // Views the base class keeps no field for are only type-checked
        ImageButton actionButton = (ImageButton) bindings[7];
        ImageView imageView = (ImageView) bindings[3];
        View containerView = (View) bindings[6];
        // Links each proxy back to this binding; executeBindings later reads each proxy's binding
        // field to flush it.
        this.topStub.containingBinding = this;
        this.bottomStub.containingBinding = this;
        this.leftStub.containingBinding = this;
        this.rightStub.containingBinding = this;
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.centerStub.containingBinding = this;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0L;
        }
        // A proxy whose binding is still null is skipped. The order of these five blocks is the
        // order in which the child bindings are refreshed.
        ViewDataBinding topBinding = (ViewDataBinding) this.topStub.binding;
        if (topBinding != null)
        {
            topBinding.executePendingBindings();
        }
        ViewDataBinding bottomBinding = (ViewDataBinding) this.bottomStub.binding;
        if (bottomBinding != null)
        {
            bottomBinding.executePendingBindings();
        }
        ViewDataBinding leftBinding = (ViewDataBinding) this.leftStub.binding;
        if (leftBinding != null)
        {
            leftBinding.executePendingBindings();
        }
        ViewDataBinding rightBinding = (ViewDataBinding) this.rightStub.binding;
        if (rightBinding != null)
        {
            rightBinding.executePendingBindings();
        }
        ViewDataBinding centerBinding = (ViewDataBinding) this.centerStub.binding;
        if (centerBinding != null)
        {
            centerBinding.executePendingBindings();
        }
    }
    static
    {
        // Ids map to slots 2 to 10; slots 0 and 1 are filled by tag, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361971, 2);
        sViewsWithIds.put(2131362223, 3);
        sViewsWithIds.put(2131362324, 4);
        sViewsWithIds.put(2131362321, 5);
        sViewsWithIds.put(2131362862, 6);
        sViewsWithIds.put(2131362149, 7);
        sViewsWithIds.put(2131362049, 8);
        sViewsWithIds.put(2131362658, 9);
        sViewsWithIds.put(2131362017, 10);
    }
}
