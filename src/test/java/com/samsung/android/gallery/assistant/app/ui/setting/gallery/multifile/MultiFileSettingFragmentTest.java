package com.samsung.android.gallery.assistant.app.ui.setting.gallery.multifile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import androidx.preference.SwitchPreferenceCompat;
import com.samsung.android.gallery.assistant.app.R;
import com.samsung.android.gallery.assistant.app.activity.setting.SettingActivity;
import com.samsung.android.gallery.assistant.app.ui.setting.gallery.GallerySettingFragment;
import feature.Feature;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import start.AppStart;

@RunWith(RobolectricTestRunner.class)
public class MultiFileSettingFragmentTest {

    @Test
    public void multiHandlingSwitchWritesItsSetting() {
        Application app = AppStart.host();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        MultiFileSettingFragment fragment = new MultiFileSettingFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        SwitchPreferenceCompat multi = fragment.findPreference(GallerySettingFragment.PREFERENCE_GALLERY_ASSISTANT_MULTI_HANDLING);
        assertFalse(multi.isChecked());
        multi.performClick();
        assertTrue(Feature.MULTI_FILE_HANDLING_SETTING.isEnabled());
        fragment.updateSettings();
        assertEquals(app.getString(R.string.preference_multi_handling_on), multi.getTitle().toString());
    }
}
