package app.setting;

import androidx.preference.Preference;

/** Told when a setting (preference) changed. */
public interface PreferenceListener {
    void onPreferenceChanged(Preference preference);
}
