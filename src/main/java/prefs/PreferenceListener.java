package prefs;

import androidx.preference.Preference;

/** Told when a preference changes. */
public interface PreferenceListener {
    void onPreferenceChanged(Preference preference);
}
