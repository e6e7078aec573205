/*
 * Drives the app from launch with two selected images to the resize screen by tapping the first
 * home row. setUp clears state that outlives a single test: the imported item store, the sticky
 * bus events and the saved home order. The test launches MainActivity with a 64x48 and a 40x40
 * image and checks the row titles. It then clicks Resize and runs the main looper until navigation
 * leaves the home fragment. Finally it reads the sticky resize init event to confirm both images
 * were handed over and checks that the store holds two items.
 */
package app.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.action2.ImportManager;
import app.assistant.action2.ItemListEvent;
import app.assistant.action2.ResizeInitData;
import app.broadcast.BroadcastRegistry;
import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.activity.main.MainActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import media.MediaItem;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import start.AppStart;

/** The home action list, reached from the start with a selection of two images. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActionFragmentPresenterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = AppStart.host();
        // Items left by an earlier test would otherwise change the size check at the end.
        ImportManager.itemStore.setItems(Collections.emptyList(), true);
        // A sticky event left over from an earlier test could let peekStickyEvent find an event
        // this click never posted.
        BroadcastRegistry.stickyEvents.clear();
        // The repository lives for the whole JVM, so its saved order is reset to the default here.
        HomeActionList.resetOrder();
    }

    @Test
    public void resizeRowHandsTheSelectionToTheResizeScreen() throws Exception {
        Activity activity = AppStart.launch(app, AppStart.launchIntent(app,
                Arrays.asList(AppStart.image(folder.getRoot(), "a.png", 64, 48), AppStart.image(folder.getRoot(), "b.png", 40, 40))));
        assertEquals(MainActivity.class, activity.getClass());
        RecyclerView list = activity.findViewById(R.id.recycler_view_actions);
        // Each title is the first non-empty text in its row. Row 0 being Resize is what the click
        // below relies on.
        assertEquals(Arrays.asList("Resize", "Rotate", "Clipper", "Watermark", "Compare", "Save as PDF", "Print"), HomeActionList.titles(list));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        NavController nav = NavHostFragment.findNavController(((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment));
        // The filter runs on the IO dispatcher, then opens the screen from the main thread: run the main
        // thread's tasks one by one until the navigation happened (the resize screen's own view is ResizeFragmentTest's).
        long end = System.currentTimeMillis() + 10_000;
        // The loop ends at navigation or after ten seconds. On a timeout, the destination
        // assertion below fails.
        while (nav.getCurrentDestination().getId() == R.id.assistant_main_fragment && System.currentTimeMillis() < end) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                // An idle looper may mean the filter is still running on a worker thread, so the
                // loop waits briefly instead of spinning.
                Thread.sleep(5);
            } else {
                ShadowLooper.runMainLooperOneTask();
            }
        }
        NavDestination destination = nav.getCurrentDestination();
        assertEquals(R.id.resize_fragment, destination.getId());
        // The event is sticky, so it can still be read after the resize screen has taken it.
        ItemListEvent event = (ItemListEvent) BroadcastRegistry.peekStickyEvent(ResizeInitData.RESIZE_V2_INIT_DATA);
        assertNotNull(event);
        List<String> names = new ArrayList<>();
        for (Object item : event.items) {
            names.add(new File(((MediaItem) item).filePath).getName());
        }
        // The names are sorted because the order of the event's items is not part of the check.
        Collections.sort(names);
        assertEquals(Arrays.asList("a.png", "b.png"), names);
        // Two items means both images got through the filter, and none left over from other tests.
        assertTrue(ImportManager.itemStore.size() == 2);
    }
}
