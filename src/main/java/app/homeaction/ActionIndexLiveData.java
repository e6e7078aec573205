/*
 * Exposes the string stored under KEY_HOME_ACTION_INDEX as LiveData that follows preference edits
 * while it has active observers. onActive reads the current value, or defaultValue when the key is
 * absent, and publishes it. It then registers the PreferenceChangeListener, and onInactive
 * unregisters it, so edits are tracked only while someone observes. The preferences are held
 * weakly: once they are gone, both callbacks do nothing and the last published value stays.
 */
package app.homeaction;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ActionIndexLiveData extends MutableLiveData {
    public final PreferenceChangeListener listener;
    public final Object defaultValue;
    public final String key = "KEY_HOME_ACTION_INDEX";
    /**
     * Held weakly so this LiveData does not keep the preferences alive; every access re-reads
     * get() and tolerates null.
     */
    public final WeakReference preferenceRef;

    public ActionIndexLiveData(SharedPreferences sharedPreferences, String defaultIndex) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "preference");
        this.defaultValue = defaultIndex;
        this.preferenceRef = new WeakReference(sharedPreferences);
        // The listener keeps a strong reference back to this object and reads key and defaultValue
        // from it on each change.
        this.listener = new PreferenceChangeListener(this);
    }

    @Override // androidx.lifecycle.A_2
    public final void onActive() {
        Object obj;
        Map<String, ?> all;
        WeakReference weakReference = this.preferenceRef;
        SharedPreferences sharedPreferences = (SharedPreferences) weakReference.get();
        if (sharedPreferences != null && (all = sharedPreferences.getAll()) != null) {
            obj = all.get(this.key);
        } else {
            obj = null;
        }
        // Published before registering so a newly active observer sees the stored value at once
        // rather than a stale one; a removed key also yields defaultValue.
        setValue(obj == null ? this.defaultValue : obj);
        SharedPreferences registeredPreferences = (SharedPreferences) weakReference.get();
        if (registeredPreferences != null) {
            registeredPreferences.registerOnSharedPreferenceChangeListener(this.listener);
        }
    }

    @Override // androidx.lifecycle.A_2
    public final void onInactive() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.preferenceRef.get();
        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this.listener);
        }
    }

    /** Observes the value without a lifecycle (observeForever). */
    public final void register(androidx.lifecycle.Observer observer) {
        observeForever(observer);
    }

    /** Stops observing (removeObserver). */
    public final void unregister(androidx.lifecycle.Observer observer) {
        removeObserver(observer);
    }

    /** Stops observing (removeObserver). */
    public final void removeCallback(androidx.lifecycle.Observer observer) {
        removeObserver(observer);
    }
}
