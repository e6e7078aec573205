/*
 * Holds the icon, label and subtitle that OverlayViewHolder.bindBadge was given, so they can be
 * applied once the badge stub inflates.
 */
package assistant.holder;

import app.assistant.databinding.SelectionInfoBindingBase;

import android.view.View;
import android.view.ViewStub;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeInflateListener
        implements ViewStub.OnInflateListener
{
    public final Integer iconResId;
    public final String label;
    public final OverlayViewHolder owner;
    public final String subtitle;

    public BadgeInflateListener(OverlayViewHolder overlayViewHolder, Integer num, String str, String str2)
    {
        this.owner = overlayViewHolder;
        this.iconResId = num;
        this.label = str;
        this.subtitle = str2;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view)
    {
        OverlayViewHolder overlayViewHolder = this.owner;
        Intrinsics.checkNotNullParameter(overlayViewHolder, "this$0");
        // binding must be stored before bindInfo runs, because bindInfo reads every view through
        // it and skips them all while it is null; storing it also makes later bindBadge calls
        // update in place instead of inflating again.
        overlayViewHolder.binding = (SelectionInfoBindingBase) androidx.databinding.DataBindingUtil.bind(view);
        overlayViewHolder.bindInfo(iconResId, label, subtitle);
    }
}
