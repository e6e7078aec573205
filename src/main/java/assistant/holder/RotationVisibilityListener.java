/*
 * Defers the rotation marker's visibility until its ViewStub inflates: onInflate binds the new
 * view as an ImageBinding and stores it in the owning holder's binding field, so later bindRotate
 * calls skip inflation. It then shows the image view only when the saved rotation is non-zero, for
 * example 90 shows it and 0 hides it.
 */
package assistant.holder;

import app.assistant.databinding.ImageBinding;

import android.view.View;
import android.view.ViewStub;

import kotlin.jvm.internal.Intrinsics;

public final class RotationVisibilityListener
        implements ViewStub.OnInflateListener
{
    public final OverlayViewHolder owner;
    public final float rotation;

    public RotationVisibilityListener(OverlayViewHolder owner, float f)
    {
        this.owner = owner;
        this.rotation = f;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view)
    {
        OverlayViewHolder holder = this.owner;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        ImageBinding b = (ImageBinding) androidx.databinding.DataBindingUtil.bind(view);
        holder.binding = b;
        View v;
        if (b != null) v = b.imageView;
        else v = null;
        if (v != null)
        {
            float f = rotation;
            v.setVisibility(!(f == 0.0F)? View.VISIBLE : View.GONE);
        }
    }
}
