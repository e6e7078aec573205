/*
 * Robolectric tests of MultiFileSettingFragment, which is placed by `shown` into a SettingActivity
 * built after `AppStart.host()` has registered the media providers and granted permissions. The
 * first test clicks the multi-handling switch and checks both the feature flag and the switch
 * title. The second taps the title in the list's third row and checks that MainActivity is the
 * next activity started.
 */
package com.samsung.android.gallery.assistant.app.ui.setting.gallery.multifile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.preference.SwitchPreferenceCompat;
import com.samsung.android.gallery.assistant.app.R;
import com.samsung.android.gallery.assistant.app.activity.main.MainActivity;
import com.samsung.android.gallery.assistant.app.activity.setting.SettingActivity;
import com.samsung.android.gallery.assistant.app.ui.setting.gallery.GallerySettingFragment;
import feature.Feature;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import start.AppStart;

@RunWith(RobolectricTestRunner.class)
public class MultiFileSettingFragmentTest {

    @Test
    public void multiHandlingSwitchWritesItsSetting() {
        Application app = AppStart.host();
        MultiFileSettingFragment fragment = shown(app);
        SwitchPreferenceCompat multi = fragment.findPreference(GallerySettingFragment.PREFERENCE_GALLERY_ASSISTANT_MULTI_HANDLING);
        // The switch must start off so that one click turns it on and the asserts below check the
        // enabled state.
        assertFalse(multi.isChecked());
        multi.performClick();
        assertTrue(Feature.MULTI_FILE_HANDLING_SETTING.isEnabled());
        assertEquals(app.getString(R.string.preference_multi_handling_on), multi.getTitle().toString());
    }

    @Test
    public void startTapOpensHome() {
        Application app = AppStart.host();
        MultiFileSettingFragment fragment = shown(app);
        // Advances the main looper by 100 ms so work the fragment posts, such as laying out the
        // list, runs before a row is looked up.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Adapter position 2 is the third row; findViewHolderForAdapterPosition gives null for a
        // row that has not been laid out.
        View row = fragment.getListView().findViewHolderForAdapterPosition(2).itemView;
        View start = row.findViewById(android.R.id.title);
        // Centre of the title view from its own bounds, e.g. left 16 and width 200 give x = 116.
        float x = start.getLeft() + start.getWidth() / 2f, y = start.getTop() + start.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap; the last argument is the
        // meta state.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the click's handling run before the started activity is read.
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The multi-file screen, shown in the settings activity. */
    private static MultiFileSettingFragment shown(Application app) {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        MultiFileSettingFragment fragment = new MultiFileSettingFragment();
        // commitNow runs the transaction at once, so the fragment's preferences exist when it is
        // returned.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        return fragment;
    }
}
