/*
 * Writes two images, registers them with the media provider and opens ResultEditActivity through
 * ViewUtils.createIntent with their paths. It waits until both rows are bound, then looks through
 * the visible text for the summary line built from the plural photo count. An empty path list must
 * make the activity finish during setup.
 */
package com.samsung.android.gallery.assistant.app.activity.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.assistant.view.ViewUtils;
import com.samsung.android.gallery.assistant.R;
import app.broadcast.BroadcastRegistry;
import host.provider.MediaProviderStandIn;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import start.AppStart;

/** The result screen lists the output files it is given. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultEditActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = AppStart.host();
        BroadcastRegistry.stickyEvents.clear();
    }

    private File image(String name) throws Exception {
        File file = AppStart.image(folder.getRoot(), name, 24, 16);
        // the media scanner's part: the output file is in the media provider
        MediaProviderStandIn.addFile(app.getContentResolver(), file);
        return file;
    }

    /**
     * Collects the text of every visible, non-empty TextView. A non-visible view is skipped
     * together with its whole subtree, since the method returns before recursing.
     */
    static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void listsTheGivenPaths() throws Exception {
        List<String> paths = Arrays.asList(image("out1.png").getPath(), image("out2.png").getPath());
        // "ROTATE" is the operation name the intent carries alongside the output paths.
        Intent intent = ViewUtils.createIntent("ROTATE", paths);
        ResultEditActivity activity = Robolectric.buildActivity(ResultEditActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.view_list);
        // Waits up to 40 rounds of idling the looper and sleeping 50 ms until the list has bound
        // both rows.
        for (int i = 0; i < 40 && list.getChildCount() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertFalse(activity.isFinishing());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, list.getChildCount());
        List<String> shown = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), shown);
        // The count is formatted twice: first into the plural "2 photos" phrase, then into the
        // summary string, which must appear exactly among the shown texts. On failure the message
        // lists what was shown.
        String photos = activity.getResources().getQuantityString(R.plurals.N_photos, 2, 2);
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.the_pd_pd_photo_or_video, photos)));
    }

    @Test
    public void withoutPathsItFinishes() {
        // An empty path list gives the screen nothing to show, and it is expected to finish within
        // setup().
        Intent intent = ViewUtils.createIntent("ROTATE", new ArrayList<String>());
        Activity activity = Robolectric.buildActivity(ResultEditActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
