/*
 * Serves as one callback class whose behaviour is fixed by kind at construction. Kind 0 receives
 * an alpha value and fades the "after" photo. Any other kind ignores its argument and rebinds both
 * compare photos from the fragment view model's filtered items. Both branches read the fragment's
 * current binding at call time and return Unit.
 */
package assistant.compare;

import app.assistant.adapter.ItemFilter;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.assistant.databinding.PhotoCompareBindingBase;

import kotlin.jvm.functions.Function1;

import com.samsung.android.gallery.assistant.common.photoview.PhotoView;

import java.util.List;

import media.MediaItem;

public final class CompareUpdateLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke, where 0 means the alpha update and any other value means the
     * photo rebind.
     */
    public final int kind;
    public final PhotoViewFragment fragment;

    public CompareUpdateLambda(PhotoViewFragment photoViewFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = photoViewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Float alpha = (Float) obj;
                PhotoCompareBindingBase photoCompareBindingBase = (PhotoCompareBindingBase) this.fragment.binding;
                // The binding is null when the fragment has no view, and then the update is
                // silently skipped.
                PhotoView photoView = photoCompareBindingBase != null ? photoCompareBindingBase.photoAfter : null;
                if (photoView != null) {
                    // A null alpha throws here, but only when the photo view exists.
                    Intrinsics.checkNotNull(alpha);
                    photoView.setAlpha(alpha.floatValue());
                }
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                PhotoViewFragment photoViewFragment = this.fragment;
                // This branch needs at least two items, with item 0 going to the "before" view and
                // item 1 to the "after" view. With fewer items, get throws
                // IndexOutOfBoundsException.
                List items = ((ItemFilter) photoViewFragment.getViewModel().filter).getItems();
                PhotoCompareBindingBase photoCompareBindingBase2 = (PhotoCompareBindingBase) photoViewFragment.binding;
                PhotoViewFragment.setupPhotoView(photoCompareBindingBase2 != null ? photoCompareBindingBase2.photoBefore : null, (MediaItem) items.get(0));
                PhotoCompareBindingBase photoCompareBindingBase3 = (PhotoCompareBindingBase) photoViewFragment.binding;
                PhotoViewFragment.setupPhotoView(photoCompareBindingBase3 != null ? photoCompareBindingBase3.photoAfter : null, (MediaItem) items.get(1));
                return Unit.INSTANCE;
        }
    }
}
