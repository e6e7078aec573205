/*
 * Shows one Member as an icon, a title and a value. mapBindings puts the root in slot 0 and the
 * icon, value and title in slots 1 to 3; executeBindings then copies the member's drawable,
 * message and name into these views. A non-null infoState replaces member at each run, but setting
 * it marks nothing dirty, so invalidateAll must follow for the views to change.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.assistant.util.BaseUseCase;
import app.ui.assistant.Member;

public final class InfoTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex;
    public final ImageView iconView;
    public long dirtyFlags = 0L;
    public Member member;
    public final TextView titleView;
    public final TextView valueView;

    static {
        defaultIndex = 0;
    }

    public InfoTextBinding(View paramView) {
        this(paramView, androidx.databinding.ViewDataBinding.mapBindings(null, paramView, 4, null, null));
    }

    private InfoTextBinding(View paramView, Object[] paramArrayOfObject) {
        super(null, paramView, 0);
        this.titleView = (TextView)paramArrayOfObject[3];
        this.valueView = (TextView)paramArrayOfObject[2];
        // The flags are set to all ones here and overwritten with 2 by invalidateAll at the end of
        // the constructor.
        this.dirtyFlags = -1L;
        ((LinearLayout)paramArrayOfObject[0]).setTag((Object)null);
        this.iconView = (ImageView)paramArrayOfObject[1];
        this.iconView.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.valueView.setTag((Object)null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change during binding leaves a new
            // bit for the next pass.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The member adapter sets infoState.
        if (this.infoState != null) {
            // A null infoState leaves the last member in place, so clearing infoState does not
            // clear the views.
            this.member = this.infoState;
        }
        Member member = this.member;
        // Only bits 1 and 2 matter; after invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // views are updated.
        long l1 = l & 0x3L;
        Integer avatar;
        int name;
        Integer message;
        if (l1 != 0L && member != null) {
            avatar = member.avatar;
            name = member.name;
            message = member.message;
        } else {
            // With no member the name falls back to 0 and the avatar and message to null.
            name = 0;
            avatar = null;
            message = null;
        }
        if (l1 != 0L) {
            ImageView imageView = this.iconView;
            // The icon keeps its last image when no avatar id is given; otherwise the id is looked
            // up as a drawable with no theme.
            if (imageView != null && avatar != null)
                imageView.setImageDrawable(imageView.getResources().getDrawable(avatar.intValue(), null));
            BaseUseCase.bindMessage(this.titleView, message);
            // name goes to setText(int), so it is read as a string resource id rather than shown
            // as a number.
            this.valueView.setText(name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    /** The member to show, as the member list sets it before a rebind. */
    public Member infoState;
}
