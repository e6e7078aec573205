/*
 * Launches home with two 16x16 images, deletes one row from the media provider, and steps the main
 * looper's clock to check that the item store reloads only after a delay. At 500 ms the store
 * still holds two items; two seconds later it holds one, and the home size line shows the
 * remaining file's size. setUp empties the shared static item store so the count starts from the
 * two files given to the launch.
 */
package app.share.observer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.action2.ImportManager;
import app.assistant.HomeActionList;
import app.assistant.databinding.AssistantMainBinding2;
import app.drag.DragCallback;
import host.provider.MediaProviderStandIn;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import media.MediaItem;
import navigation.stack.FragmentHolder;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import start.AppStart;

/** A change in the media provider while the app runs reloads the item list, after two one-second waits. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareContentObserverTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = AppStart.host();
        ImportManager.itemStore.setItems(Collections.emptyList(), true);
    }

    @Test
    public void deletedMediaLeavesTheItemListAfterTheWait() throws Exception {
        File dir = folder.getRoot();
        FragmentActivity home = (FragmentActivity) AppStart.launch(app, AppStart.launchIntent(app, Arrays.asList(
                AppStart.image(dir, "a.png", 16, 16), AppStart.image(dir, "b.png", 16, 16))));
        assertEquals(2, ImportManager.itemStore.size());

        // Removes the media row whose id is 1 through the content resolver.
        app.getContentResolver().delete(Uri.withAppendedPath(MediaProviderStandIn.MEDIA_URI, "1"), null, null);
        // idleFor advances the looper clock by 500 ms and runs only the tasks due by then; the
        // store still holding two items shows that the reload has not run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, ImportManager.itemStore.size());
        // Two more seconds, 2.5 s in all, cover both one-second waits, after which the store holds
        // a single item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ImportManager.itemStore.size());
        // The home size line follows: it shows the remaining picture's size.
        long left = new File(((MediaItem) ImportManager.itemStore.items.get(0)).filePath).length();
        // The fragment returned here is cast to the home screen's holder, whose binding supplies
        // the size line checked below.
        Fragment main = HomeActionList.screen(home);
        TextView size = ((AssistantMainBinding2) ((FragmentHolder) main).binding).subtitleView;
        assertEquals(DragCallback.formatSize(left), size.getText().toString());
    }
}
