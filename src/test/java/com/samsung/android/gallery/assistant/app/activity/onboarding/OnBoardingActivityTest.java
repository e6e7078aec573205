/*
 * Enables the onboarding feature, launches the app and checks that OnBoardingActivity is what
 * opens. Clicking its button must turn the feature off, finish the screen and start MainActivity,
 * which is then built and must stay open.
 */
package com.samsung.android.gallery.assistant.app.activity.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.samsung.android.gallery.assistant.app.R;
import com.samsung.android.gallery.assistant.app.activity.main.MainActivity;
import feature.Feature;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import start.AppStart;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    @Test
    public void buttonRecordsOnboardingAndOpensHome() {
        Application app = AppStart.host();
        // The flag is set before launch so that AppStart.launch resolves to onboarding rather than
        // home.
        Feature.SUPPORT_ONBOARDING.setEnabled(true);
        Activity onboarding = AppStart.launch(app, AppStart.launchIntent(app, Collections.emptyList()));
        assertEquals(OnBoardingActivity.class, onboarding.getClass());
        onboarding.findViewById(R.id.button).performClick();
        // The click clears the flag, which records that onboarding has been seen; home built
        // afterwards must not bounce back to it.
        assertFalse(Feature.SUPPORT_ONBOARDING.isEnabled());
        assertTrue(onboarding.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertFalse(home.isFinishing());
    }
}
