/*
 * Runs a block once, on a fragment's next resume. Once registered on the fragment's lifecycle, the
 * observer removes itself on its first onResume and then invokes the block held by
 * DoOnResumeObserver.
 */
package com.samsung.android.gallery.assistant.app.extension;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * The lifecycle observer of Fragment.doOnResume: runs the block once, on the fragment's next
 * resume (see DoOnResumeObserver).
 */
public final class FragmentExtKt$doOnResume$1$1 implements DefaultLifecycleObserver {
    private final DoOnResumeObserver observer;

    public FragmentExtKt$doOnResume$1$1(Fragment fragment, Function0 block) {
        this.observer = new DoOnResumeObserver(fragment, block);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        Fragment fragment = this.observer.fragment;
        // Removing before invoking keeps a later resume from running the block again.
        fragment.getLifecycle().removeObserver(this);
        this.observer.callback.invoke();
    }
}
