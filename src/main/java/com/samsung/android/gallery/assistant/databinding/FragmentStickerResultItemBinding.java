/*
 * Data-binding subclass for one sticker result that binds no data. The constructor passes no
 * binding component and zero observed fields to ViewDataBinding, then keeps the image view found
 * by id. The overrides report no field changes and no pending bindings, and executeBindings does
 * nothing.
 */
package com.samsung.android.gallery.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.R;

/**
 * View binding of fragment_sticker_result_item (one result sticker): the views its code uses, looked up by id.
 */
public class FragmentStickerResultItemBinding extends ViewDataBinding {
    public final android.widget.ImageView image;

    public FragmentStickerResultItemBinding(View root) {
        super(null, root, 0);
        // image is null when the inflated layout has no view with this id.
        this.image = root.findViewById(R.id.image);
    }

    public static FragmentStickerResultItemBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes of the root are not applied, and the view is
        // never attached.
        return inflate(inflater, null, false);
    }

    public static FragmentStickerResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sticker_result_item, parent, false);
        // The parent check means a call that passes attachToParent true with a null parent skips
        // attaching instead of failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentStickerResultItemBinding(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
