/*
 * Launches home with three generated images, opens the compare grid and confirms a move to trash
 * from its first cell. It then checks that the grid drops to two items and that the trash provider
 * holds one row, whose trashed file exists under the original name while the original is gone. A
 * second move is confirmed after the next file has been deleted from disk, and the grid must keep
 * both images while the provider still holds one row. Between steps the test waits with runUntil
 * on visible state (the store size, the grid count, a newly shown dialog) rather than on a single
 * looper idle.
 */
package app.compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import app.action2.ImportManager;
import app.assistant.HomeActionList;
import com.samsung.android.gallery.assistant.R;
import host.provider.TrashProviderStandIn;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import media.MediaItem;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import start.AppStart;

import static com.samsung.android.gallery.assistant.app.ui.edit.compare.CompareFragmentTest.compareList;
import static com.samsung.android.gallery.assistant.app.ui.edit.compare.CompareFragmentTest.shows;

/**
 * The move to trash from the compare grid (CompareFragment2), confirmed in its dialog. A class of its own: the
 * screens of a class's earlier tests stay registered for the confirmed-delete event in the test JVM.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompareFragment2Test {
    /**
     * TemporaryFolder gives each test a fresh directory for the generated images and deletes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = AppStart.host();
        // Resets the home list's shared state before each launch, since static state carries over
        // between tests in the JVM.
        HomeActionList.reset();
    }

    /** Move to trash of the first shown image: its file goes to the trash folder and the trash provider records it. */
    @Test
    public void trashMovesTheChosenFileAndRecordsIt() throws Exception {
        // Three 64x48 images; the grid must show all three before its first cell is used.
        List<File> files = Arrays.asList(AppStart.image(folder.getRoot(), "a.png", 64, 48),
                AppStart.image(folder.getRoot(), "b.png", 64, 48), AppStart.image(folder.getRoot(), "c.png", 64, 48));
        Activity activity = AppStart.launch(app, AppStart.launchIntent(app, files));
        HomeActionList.runUntil(() -> ImportManager.itemStore.size() == 3);
        HomeActionList.open(activity, "Compare");
        HomeActionList.runUntil(() -> shows(compareList(activity), 3));

        View trash = compareList(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView);
        // The path is read from the adapter's item at position 0 before the click, so the later
        // assertions compare against the file that cell showed.
        String shownPath = ((MediaItem) ((CompareAdapter) compareList(activity).getAdapter()).getItems().get(0)).filePath;
        assertTrue(trash.isShown());
        trash.performClick();
        // The confirm dialog appears after the click, so the test waits for it;
        // android.R.id.button1 is the dialog's positive button.
        HomeActionList.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // The grid count falling from three to two is the sign that the move has finished.
        HomeActionList.runUntil(() -> compareList(activity).getAdapter().getItemCount() == 2);

        assertEquals(2, compareList(activity).getAdapter().getItemCount());
        try (Cursor c = app.getContentResolver().query(TrashProviderStandIn.FILES_URI,
                new String[] {"_data", "_display_name", "original_path"}, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            File trashed = new File(c.getString(0));
            File original = new File(c.getString(2));
            // The trashed file's path is the failure message, so a missing file reports where it
            // was expected.
            assertTrue(trashed.getPath(), trashed.exists());
            assertEquals(new File(shownPath), original);
            assertFalse(original.exists());
            assertEquals(original.getName(), c.getString(1));
            assertEquals(original.getName(), trashed.getName());
            // The trash folder lies on shared storage outside the TemporaryFolder, so the rule
            // does not remove it; it is deleted here instead.
            deleteTree(new File("/storage/emulated/0/Android/.Trash/com.samsung.android.gallery.assistant.app"));
        }

        // A move that fails (the next file is gone from disk before the confirm) keeps the screen with both
        // images and adds no trash row.
        HomeActionList.runUntil(() -> shows(compareList(activity), 2));
        // The new first item's file is deleted from disk, so the move confirmed next has no source
        // file to move.
        File gone = new File(((MediaItem) ((CompareAdapter) compareList(activity).getAdapter()).getItems().get(0)).filePath);
        assertTrue(gone.delete());
        // The first move's dialog is kept so the wait below can tell when a different, newly shown
        // dialog appears.
        Dialog first = ShadowDialog.getLatestDialog();
        compareList(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView).performClick();
        HomeActionList.runUntil(() -> ShadowDialog.getLatestDialog() != first);
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(android.R.id.button1).performClick();
        // Waiting until the confirm dialog closes, then idling, lets the outcome of the failed
        // move reach the grid before it is checked.
        HomeActionList.runUntil(() -> !confirm.isShowing());
        ShadowLooper.idleMainLooper();
        assertTrue("the grid still shows both images", shows(compareList(activity), 2));
        try (Cursor c = app.getContentResolver().query(TrashProviderStandIn.FILES_URI,
                new String[] {"original_path"}, null, null, null)) {
            assertEquals(1, c.getCount()); // only the first move's row
        }
    }

    /**
     * Depth-first delete: children go before their folder because File.delete does nothing on a
     * non-empty directory. listFiles returns null for a plain file or a missing path, which ends
     * the recursion.
     */
    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
