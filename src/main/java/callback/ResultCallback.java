package callback;

import androidx.preference.Preference;

/**
 * Callbacks of a helper that describes a list preference and follows its owner's stop.
 */
public interface ResultCallback {
    CharSequence getSummary(Preference preference);

    void onStop();
}
