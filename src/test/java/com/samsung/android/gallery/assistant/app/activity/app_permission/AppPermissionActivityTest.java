/*
 * Checks that the privacy-notice menu item in settings starts AppPermissionActivity, then builds
 * that activity from the recorded intent. Its photos-and-videos row must be visible and titled
 * with the string resource the activity exposes as photosTypeRes.
 */
package com.samsung.android.gallery.assistant.app.activity.app_permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.activity.setting.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import start.AppStart;

@RunWith(RobolectricTestRunner.class)
public class AppPermissionActivityTest {

    @Test
    public void settingsMenuOpensPermissionInfo() {
        Application app = AppStart.host();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        // The menu is never inflated here; a RoboMenuItem carrying only the item id is enough for
        // onOptionsItemSelected to dispatch on.
        settings.onOptionsItemSelected(new RoboMenuItem(R.id.menu_privacy_notice));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AppPermissionActivity.class.getName(), next.getComponent().getClassName());
        AppPermissionActivity info = Robolectric.buildActivity(AppPermissionActivity.class, next).setup().get();
        View photos = info.findViewById(R.id.photos_and_videos);
        assertEquals(View.VISIBLE, photos.getVisibility());
        // The expected title is read from the same resource id the activity uses, so the check
        // survives wording changes but not a swapped resource.
        assertEquals(info.getString(AppPermissionActivity.photosTypeRes),
                ((TextView) photos.findViewById(R.id.title)).getText().toString());
    }
}
