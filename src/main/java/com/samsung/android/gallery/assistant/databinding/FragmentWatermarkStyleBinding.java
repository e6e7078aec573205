package com.samsung.android.gallery.assistant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base type of the watermark style screen's binding (fragment_watermark_style). */
public abstract class FragmentWatermarkStyleBinding extends ViewDataBinding {
    protected FragmentWatermarkStyleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
