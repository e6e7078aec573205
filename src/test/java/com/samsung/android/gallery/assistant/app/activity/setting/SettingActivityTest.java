/*
 * Opens SettingActivity and takes the album split-view switch from its GallerySettingFragment.
 * Clicking the switch must set both the feature flag and the default shared preference, and a
 * second, fresh screen must show it checked. A separate test checks that the About menu item
 * starts AboutActivity with from_main set to false.
 */
package com.samsung.android.gallery.assistant.app.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import com.samsung.android.gallery.assistant.app.R;
import com.samsung.android.gallery.assistant.app.activity.about.AboutActivity;
import com.samsung.android.gallery.assistant.app.ui.setting.gallery.GallerySettingFragment;
import feature.Feature;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import start.AppStart;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Each call builds a new activity, so calling it twice simulates reopening the screen; the
     * fragment must already sit in R.id.container after setup().
     */
    private SwitchPreferenceCompat splitSwitch(Application app) {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        GallerySettingFragment fragment = (GallerySettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment.findPreference(GallerySettingFragment.PREFERENCE_ALBUM_SPLIT_VIEW);
    }

    @Test
    public void switchWritesItsSettingAndShowsItNextTime() {
        Application app = AppStart.host();
        SwitchPreferenceCompat split = splitSwitch(app);
        assertFalse(split.isChecked());
        // The switch starts unchecked, so one click turns it on; both the feature flag and the
        // stored "album_split_view" value must follow.
        split.performClick();
        assertTrue(Feature.ALBUM_SPLIT_VIEW.isEnabled());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("album_split_view", false));
        // Opened again, the screen shows the stored value.
        assertTrue(splitSwitch(app).isChecked());
    }

    @Test
    public void aboutMenuOpensAbout() {
        Application app = AppStart.host();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_about));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        // The default passed here is true, so the assertion passes only if the intent carries
        // from_main explicitly set to false.
        assertFalse(next.getBooleanExtra("from_main", true));
    }
}
