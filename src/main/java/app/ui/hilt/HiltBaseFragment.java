/*
 * Adds Hilt injection to a settings fragment. It wraps the fragment's context in a
 * component-manager context, creates the Hilt component lazily under a lock, and triggers
 * injection on first attach. Both onAttach overloads call ensureComponentManager and share the
 * injected flag, so injection runs at most once even if both are invoked. getContext and
 * onGetLayoutInflater return the wrapped context so lookups and inflated views see it, and the
 * default view model factory is wrapped through LazyUtils.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.setting.ui.SettingsFragment;

import app.component.StickerServiceCallback;

import app.check.DragCallback;

import app.compat.CompatUtils;

import app.lifecycle.LazyUtils;

import com.samsung.android.gallery.assistant.app.ui.setting.gallery.multifile.MultiFileSettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltBaseFragment extends SettingsFragment implements StickerServiceCallback {
    /**
     * This is created on first need from the base context and then reused for later attaches.
     */
    public ContextWrapper viewComponentManager;
    public boolean contextAvailable;
    /**
     * It is volatile so the double-checked locking in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.viewComponentManager == null) {
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is computed once alongside the wrapper. getContext uses it to decide what
            // to return when the base context is gone.
            this.contextAvailable = CompatUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewcomponentmanager = this.viewComponentManager;
        // On first attach the wrapper is null, so the check passes. A later attach to a different
        // activity than the wrapper's fails it.
        DragCallback.check(viewcomponentmanager == null || FragmentComponentManager.findActivity(viewcomponentmanager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The injected flag is set first, so a repeat call on either overload skips this
            // block. The generated component must implement FragmentInjector.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            MultiFileSettingFragment multifilesettingfragment = (MultiFileSettingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            MultiFileSettingFragment multifilesettingfragment = (MultiFileSettingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutinflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context so that views it inflates receive the Hilt
        // context.
        return layoutinflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutinflater, this));
    }

    @Override
    public final Context getContext() {
        // When detached, this returns null unless the compat flag is set. With the flag set, it
        // returns the wrapper even without a base context.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.viewComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking on the common path, and the inner check stops two threads
        // from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LazyUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
