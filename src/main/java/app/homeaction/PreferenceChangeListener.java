/*
 * Relays preference edits to its owning ActionIndexLiveData, but only for the single key that
 * object tracks.
 */
package app.homeaction;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import app.util2.Logger;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ActionIndexLiveData owner;

    public PreferenceChangeListener(ActionIndexLiveData actionIndexLiveData) {
        this.owner = actionIndexLiveData;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        ActionIndexLiveData actionIndexLiveData = this.owner;
        Intrinsics.checkNotNullParameter(actionIndexLiveData, "this$0");
        // The callback fires for every key in the file, and other keys are ignored. A null key
        // never equals the owner's key, so it changes nothing.
        if (Intrinsics.areEqual(actionIndexLiveData.key, key)) {
            Logger.debug(actionIndexLiveData, "onSharedPreferenceChanged() key=" + key);
            Object obj = sharedPreferences.getAll().get(key);
            // A removed key reads back as null and is replaced with the owner's defaultValue.
            actionIndexLiveData.setValue(obj == null ? actionIndexLiveData.defaultValue : obj);
        }
    }
}
