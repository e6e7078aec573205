/*
 * Opens the About screen as if from home, checks that it shows the version text and a 13-entry
 * library list, then clicks the licence text and follows the started intent into
 * OpenSourceActivity. That second screen is checked through the HTML its WebView was given: the
 * notice text must appear wrapped in a pre block, together with the page title. Both screens are
 * built by hand from Robolectric's record of started activities, so no real navigation takes
 * place.
 */
package com.samsung.android.gallery.assistant.app.activity.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.activity.licenses.OpenSourceActivity;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import start.AppStart;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * Depth-first search of the view tree: true as soon as any TextView's text contains the
     * fragment, so a partial match such as "Version 0.1" inside a longer line counts; non-text
     * leaves end in false.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aboutShowsVersionAndItsLicenceTextOpensTheNotice() throws Exception {
        Application app = AppStart.host();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                new Intent(app, AboutActivity.class).putExtra("from_main", true)).setup().get();
        assertTrue(showsText(about.getWindow().getDecorView(), "Version 0.1"));
        // The adapter count is checked directly rather than the bound child rows, so it holds even
        // if not all 13 rows fit on screen.
        assertEquals(13, ((RecyclerView) about.findViewById(R.id.library_list)).getAdapter().getItemCount());

        about.findViewById(R.id.license_text).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OpenSourceActivity.class.getName(), next.getComponent().getClassName());
        OpenSourceActivity licences = Robolectric.buildActivity(OpenSourceActivity.class, next).setup().get();
        WebView web = licences.findViewById(R.id.web_view);
        // Robolectric keeps the last string passed to loadData; it is URL-decoded as UTF-8 before
        // searching, since the page content may arrive percent-encoded.
        String html = URLDecoder.decode(shadowOf(web).getLastLoadData().data, "utf-8");
        // readNotice() supplies the expected body, so the check ties the page to that method's
        // output rather than to a fixed copy of the notice.
        assertTrue(html.contains("<pre>" + licences.readNotice() + "</pre>"));
        assertTrue(html.contains("Gallery Assistant - open source licences"));
    }
}
