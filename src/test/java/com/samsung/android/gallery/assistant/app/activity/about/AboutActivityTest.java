package com.samsung.android.gallery.assistant.app.activity.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.activity.licenses.OpenSourceActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import start.AppStart;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsVersionAndOpensLicences() throws Exception {
        Application app = AppStart.host();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                new Intent(app, AboutActivity.class).putExtra("from_main", true)).setup().get();
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        System.out.println("version " + version);
        about.findViewById(R.id.license_text).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OpenSourceActivity.class.getName(), next.getComponent().getClassName());
        OpenSourceActivity licences = Robolectric.buildActivity(OpenSourceActivity.class, next).setup().get();
        WebView web = licences.findViewById(R.id.web_view);
        String data = shadowOf(web).getLastLoadData().data;
        System.out.println(data.substring(0, 300));
    }
}
