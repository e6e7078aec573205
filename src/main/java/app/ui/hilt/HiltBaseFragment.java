package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.V_2;

import app.setting.ui.SettingsFragment;

import app.component.StickerServiceCallback;

import app.check.DragCallback;

import app.compat.CompatUtils;

import app.lifecycle.LazyUtils;

import com.samsung.android.gallery.assistant.app.ui.setting.gallery.multifile.MultiFileSettingFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

/**
 * Lazily builds the component and the context wrapper, and injects exactly once across both attach
 * paths.
 */
public abstract class HiltBaseFragment extends SettingsFragment implements StickerServiceCallback {
    public k_2 viewComponentManager;
    public boolean contextAvailable;
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper on first use only. contextAvailable is fixed from the context present at
     * that moment.
     */
    public final void ensureComponentManager() {
        if (this.viewComponentManager == null) {
            this.viewComponentManager = new k_2(super.getContext(), this);
            this.contextAvailable = CompatUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    /**
     * Attaching again to a different activity than the wrapper was built for fails the check, so
     * an instance cannot be reused across activities.
     */
    @Override
    public final void U(Activity activity) {
        this.F = true;
        k_2 viewcomponentmanager = this.viewComponentManager;
        DragCallback.check(viewcomponentmanager == null || g_2.b(viewcomponentmanager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag keeps this method and V from injecting twice when both run.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            MultiFileSettingFragment multifilesettingfragment = (MultiFileSettingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void V(Context context) {
        super.V(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            MultiFileSettingFragment multifilesettingfragment = (MultiFileSettingFragment) this;
            injector.getClass();
        }
    }

    /**
     * Inflated views get an inflater cloned with a wrapping context tied to this fragment.
     */
    @Override
    public final LayoutInflater c0(Bundle bundle) {
        LayoutInflater layoutinflater = super.c0(bundle);
        return layoutinflater.cloneInContext(new k_2(layoutinflater, this));
    }

    /**
     * Returns null while the superclass has no context, unless contextAvailable was set. Otherwise
     * it always returns the wrapper and never the raw context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.viewComponentManager;
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked first read see a fully built
     * instance, and the lock stops two threads from building it.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public final V_2 m() {
        return LazyUtils.createFactory(this, super.m());
    }
}
