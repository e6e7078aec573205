/*
 * Checks the three ways home reaches the external picker when it holds no items: the add button,
 * an action row, and an action screen opened directly. Each test takes the intent the activity
 * started for a result, registers generated images with the media provider to get their ids, and
 * answers with RESULT_OK and a selectedItems list of content URIs. The tests then check where that
 * answer lands: in the shared item store and the size line, in a navigation from home to the
 * resize screen, or in the rotate screen's list filling while its waiting dialog closes.
 */
package app.media3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.action2.ImportManager;
import app.assistant.HomeActionList;
import app.assistant.databinding.AssistantMainBinding2;
import app.drag.DragCallback;
import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.activity.main.MainActivity;
import host.provider.MediaProviderStandIn;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import media.MediaItem;
import navigation.stack.FragmentHolder;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import start.AppStart;

/** Home with no items, the add button, the external gallery's picker (played here) and its answer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerLauncherTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = AppStart.host();
        HomeActionList.reset();
    }

    private Uri added(File file) {
        long id = ContentUris.parseId(MediaProviderStandIn.addFile(app.getContentResolver(), file));
        return Uri.parse("content://media/external/images/media/" + id);
    }

    @Test
    public void addButtonPicksItemsIntoTheItemStore() throws Exception {
        Activity activity = AppStart.launch(app, AppStart.launchIntent(app, Collections.emptyList()));
        assertEquals(MainActivity.class, activity.getClass());
        // The home screen is the nav host's primary navigation fragment; its binding holds the add
        // button (imageView) and the size line.
        Fragment home = ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        AssistantMainBinding2 binding = (AssistantMainBinding2) ((FragmentHolder) home).binding;
        binding.imageView.performClick();

        // getNextStartedActivityForResult returns null when nothing was started for a result, so
        // assertNotNull shows that the click launched the picker.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals("com.samsung.intent.action.MULTIPLE_PICK", started.intent.getAction());

        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(added(AppStart.image(folder.getRoot(), "a.png", 64, 48)));
        picked.add(added(AppStart.image(folder.getRoot(), "b.png", 40, 40)));
        // receiveResult hands the answer to the activity as a result for the captured request
        // intent, as if the picker had returned.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("selectedItems", picked));
        ShadowLooper.idleMainLooper();

        List<String> names = new ArrayList<>();
        for (Object item : ImportManager.itemStore.items) {
            names.add(new File(((MediaItem) item).filePath).getName());
        }
        // Sorting makes the check depend only on which files are in the store, not on the order
        // they were added.
        Collections.sort(names);
        assertEquals(java.util.Arrays.asList("a.png", "b.png"), names);
        // The size line under the count follows the pick.
        long total = new File(folder.getRoot(), "a.png").length() + new File(folder.getRoot(), "b.png").length();
        // The expected text is the two files' byte lengths added together and passed through the
        // app's own size formatter.
        assertEquals(DragCallback.formatSize(total), binding.subtitleView.getText().toString());
    }

    @Test
    public void actionRowWithNoItemsPicksThenOpensItsScreen() throws Exception {
        Activity activity = AppStart.launch(app, AppStart.launchIntent(app, Collections.emptyList()));
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycler_view_actions);
        HomeActionList.layOut(list);
        // Position 0 is the first action row; with no items, its click starts the picker instead
        // of navigating.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals("com.samsung.intent.action.MULTIPLE_PICK", started.intent.getAction());
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(added(AppStart.image(folder.getRoot(), "c.png", 64, 48)));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("selectedItems", picked));

        androidx.navigation.NavController nav = androidx.navigation.fragment.NavHostFragment.findNavController(
                ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
        // Polls for up to ten seconds of wall time until navigation leaves home. When the looper
        // is idle, it advances the clock by 100 ms to release delayed tasks and sleeps 5 ms so
        // work off the main thread can progress; otherwise it runs one queued task.
        long end = System.currentTimeMillis() + 10_000;
        while (nav.getCurrentDestination().getId() == R.id.assistant_main_fragment && System.currentTimeMillis() < end) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(5);
            } else {
                ShadowLooper.runMainLooperOneTask();
            }
        }
        // The first action row leads to the resize screen, so reaching it shows that the pick
        // answer was followed through.
        assertEquals(R.id.resize_fragment, nav.getCurrentDestination().getId());
        // The resize screen took its init list (consumed); the picked item is the home item store's.
        assertEquals(1, ImportManager.itemStore.size());
        assertEquals("c.png", new File(((MediaItem) ImportManager.itemStore.items.get(0)).filePath).getName());
    }

    @Test
    public void pickerAnswerAfterTheActionScreenOpenedFillsIt() throws Exception {
        Activity activity = AppStart.launch(app, AppStart.launchIntent(app, Collections.emptyList()));
        // Here navigation to Rotate has already happened when the picker intent is read, whereas
        // the action-row test stays on home until the answer arrives.
        androidx.navigation.NavController nav = HomeActionList.open(activity, "Rotate");
        assertEquals(R.id.rotate_fragment, nav.getCurrentDestination().getId());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.samsung.intent.action.MULTIPLE_PICK", started.intent.getAction());
        // A waiting dialog shows while the screen has no items; it is kept so the test can check
        // that it closes once the answer fills the list.
        HomeActionList.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        android.app.Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());

        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(added(AppStart.image(folder.getRoot(), "d.png", 64, 48)));
        picked.add(added(AppStart.image(folder.getRoot(), "e.png", 40, 40)));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("selectedItems", picked));
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycler_view_edit);
        // Waits for the edit list to have an adapter holding both picked items; the adapter can
        // still be null right after the answer.
        HomeActionList.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        HomeActionList.runUntil(() -> !waiting.isShowing());
        assertFalse(waiting.isShowing());
        // After the answer the screen stays on rotate and does not return home.
        assertEquals(R.id.rotate_fragment, nav.getCurrentDestination().getId());
    }
}
