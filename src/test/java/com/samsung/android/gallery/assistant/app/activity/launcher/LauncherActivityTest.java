/*
 * Drives LauncherActivity with intents carrying picked images and checks where the items and the
 * next screen end up. With readable images the items fill the shared ImportManager.itemStore and
 * MainActivity is started. When two app tasks already exist the launcher finishes without starting
 * anything. Unreadable IDs still lead to MainActivity with an empty store. A last test queries
 * MediaRepository by ID to confirm that only the asked rows come back.
 */
package com.samsung.android.gallery.assistant.app.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import app.action2.ImportManager;
import app.media.MediaRepository;
import com.samsung.android.gallery.assistant.app.activity.main.MainActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.StringJoiner;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppTask;
import start.AppStart;

/** The start through LauncherActivity, with and without a selection. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = AppStart.host();
        // itemStore is static and outlives each test, so it is emptied first; the size-0
        // assertions below depend on this.
        ImportManager.itemStore.setItems(Collections.emptyList(), true);
    }

    @Test
    public void selectionReachesItemStoreAndMainOpens() throws Exception {
        File dir = folder.getRoot();
        Intent intent = AppStart.launchIntent(app, Arrays.asList(AppStart.image(dir, "a.png", 64, 48), AppStart.image(dir, "b.png", 32, 32)));
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();

        // Two images were picked, so two items are expected, and the launcher finishes itself
        // after handing off to MainActivity.
        assertEquals(2, ImportManager.itemStore.size());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launchWhileAnotherTaskExistsFinishesAtOnce() throws Exception {
        ActivityManager manager = app.getSystemService(ActivityManager.class);
        // Two app tasks are reported to the activity manager; with these the launcher is expected
        // to finish at once, start nothing and leave the store empty.
        shadowOf(manager).setAppTasks(Arrays.asList(ShadowAppTask.newInstance(), ShadowAppTask.newInstance()));
        Intent intent = AppStart.launchIntent(app, Collections.singletonList(AppStart.image(folder.getRoot(), "a.png", 8, 8)));
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, ImportManager.itemStore.size());
    }

    @Test
    public void selectionWithNoReadableItemStillOpensMain() {
        // Neither URI names a registered file: one is a numeric ID with no row, the other is not a
        // number at all. Both yield no item, yet MainActivity still opens.
        ArrayList<Uri> uris = new ArrayList<>(Arrays.asList(Uri.parse("content://media/external/images/media/404"),
                Uri.parse("content://media/external/images/media/not-a-number")));
        Intent intent = new Intent(app, LauncherActivity.class).putParcelableArrayListExtra("selectedItems", uris)
                .putExtra("selected_number", 2);
        Robolectric.buildActivity(LauncherActivity.class, intent).setup();

        assertEquals(0, ImportManager.itemStore.size());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void providerAnswersOnlyTheAskedIds() throws Exception {
        File dir = folder.getRoot();
        List<File> files = Arrays.asList(AppStart.image(dir, "a.png", 10, 10), AppStart.image(dir, "b.png", 20, 10), AppStart.image(dir, "c.png", 30, 10));
        AppStart.launchIntent(app, files);

        // The joiner yields "1,3"; the expected result is a.png and c.png, the first and third
        // files registered by launchIntent, while b.png (ID 2) is left out.
        List<?> items = new MediaRepository(0).loadById(new StringJoiner(",").add("1").add("3"));

        List<String> paths = new ArrayList<>();
        for (Object item : items) {
            paths.add(((media.MediaItem) item).filePath);
        }
        // Row order is not asserted, so paths are sorted first; all three files share one folder,
        // so "a.png" sorts before "c.png" as in the expected list.
        Collections.sort(paths);
        assertEquals(Arrays.asList(files.get(0).getPath(), files.get(2).getPath()), paths);
    }
}
