package com.samsung.android.gallery.assistant.app.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import autoclear.AutoClearedDelegate;

/**
 * The view-lifecycle observer of an auto-cleared value (AutoClearedDelegate): when the view is
 * destroyed the value is dropped.
 */
public final class AutoClearedValue$observer$1 implements DefaultLifecycleObserver {
    private final AutoClearedDelegate delegate;

    public AutoClearedValue$observer$1(AutoClearedDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        this.delegate.value = null;
    }
}
