package app.setting.ui;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import java.util.function.Consumer;

/**
 * Binds a settings switch: sets its current value and the listener told when the user changes it.
 */
public final class SwitchPreferenceBinder implements Consumer<SwitchPreferenceCompat> {
    public final Preference.OnPreferenceChangeListener listener;
    public final boolean value;

    public SwitchPreferenceBinder(Preference.OnPreferenceChangeListener listener, boolean value) {
        this.listener = listener;
        this.value = value;
    }

    @Override
    public void accept(SwitchPreferenceCompat preference) {
        preference.setChecked(this.value);
        preference.setOnPreferenceChangeListener(this.listener);
    }
}
