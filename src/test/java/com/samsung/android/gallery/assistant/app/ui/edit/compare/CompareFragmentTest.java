/*
 * Robolectric tests of the Compare action opened from the home list. With two images, the compare
 * screen shows both loaded and no limit notice. Favourite and share on the first shown image act
 * on its media row and its MediaStore Uri. A single image is refused with a dialog while home
 * stays shown. The static helpers find the grid in the compare screen's first tab and check that
 * its rows hold decoded bitmaps. runMainUntil steps the main looper one task at a time until a
 * condition holds or 10 s pass.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import org.robolectric.shadows.ShadowDialog;
import android.view.View;
import host.provider.MediaProviderStandIn;
import java.util.ArrayList;
import java.util.List;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.action2.ImportManager;
import app.assistant.HomeActionList;
import com.samsung.android.gallery.assistant.R;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import start.AppStart;

/** Home -> Compare with two images -> the compare screen shows both, with no notice of the limit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompareFragmentTest {
    /**
     * Holds this test's PNG files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = AppStart.host();
        HomeActionList.reset();
    }

    /**
     * Never throws on timeout; the caller's following steps find out whether the condition was
     * met.
     */
    public static void runMainUntil(BooleanSupplier done) throws InterruptedException {
        // The 10 000 ms wall-clock deadline is checked after every step.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // When the main looper has nothing queued, sleeps 5 ms so other threads can post work;
            // otherwise runs exactly one queued task and tests the condition again.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
            } else {
                ShadowLooper.runMainLooperOneTask();
            }
        }
    }

    @Test
    public void compareRowShowsBothImages() throws Exception {
        File a = AppStart.image(folder.getRoot(), "a.png", 64, 48);
        File b = AppStart.image(folder.getRoot(), "b.png", 64, 48);
        Activity activity = AppStart.launch(app, AppStart.launchIntent(app, Arrays.asList(a, b)));
        // Waits until both launch images are in the import store before touching the home list.
        runMainUntil(() -> ImportManager.itemStore.size() == 2);
        RecyclerView list = activity.findViewById(R.id.recycler_view_actions);
        // Finds the row by its title text, so the test does not depend on where Compare sits in
        // the list.
        int row = HomeActionList.titles(list).indexOf("Compare");
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        NavController nav = NavHostFragment.findNavController(((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment));
        // Waits only until navigation leaves home; the next assertion pins the destination to the
        // compare screen.
        runMainUntil(() -> nav.getCurrentDestination().getId() != R.id.assistant_main_fragment);
        assertEquals(R.id.compare_fragment, nav.getCurrentDestination().getId());
        // Waits until the first tab's grid exists with two children, both holding bitmaps.
        runMainUntil(() -> shows(compareList(activity), 2));
        RecyclerView grid = compareList(activity);
        assertEquals(2, grid.getChildCount());
        assertTrue(loaded(grid, 0) && loaded(grid, 1));
        // Two items are within the four that compare shows, so no notice of a limit comes up.
        ShadowLooper.idleMainLooper();
        // Every dialog shown so far is scanned; if none was shown, the loop has nothing to check
        // and passes.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            List<String> texts = new ArrayList<>();
            AppStart.collectTexts(dialog.getWindow().getDecorView(), texts);
            // The failure message carries all collected texts, to show what the dialog said.
            assertFalse(texts.toString(), texts.toString().contains("You can compare up to"));
        }
    }

    /** Favourite and share of the first shown image act on that image (its media row, its MediaStore Uri). */
    @Test
    public void favouriteAndShareActOnTheChosenImage() throws Exception {
        File a = AppStart.image(folder.getRoot(), "a.png", 64, 48);
        File b = AppStart.image(folder.getRoot(), "b.png", 64, 48);
        Activity activity = AppStart.launch(app, AppStart.launchIntent(app, Arrays.asList(a, b)));
        runMainUntil(() -> ImportManager.itemStore.size() == 2);
        RecyclerView list = activity.findViewById(R.id.recycler_view_actions);
        list.findViewHolderForAdapterPosition(HomeActionList.titles(list).indexOf("Compare")).itemView.performClick();
        runMainUntil(() -> shows(compareList(activity), 2));
        View first = compareList(activity).findViewHolderForAdapterPosition(0).itemView;
        // The adapter's stable id for row 0, which the favourite query below must return as the
        // media id.
        long shownId = compareList(activity).getAdapter().getItemId(0);

        assertTrue(first.findViewById(R.id.favorites_star).isShown());
        first.findViewById(R.id.favorites_star).performClick();
        List<Long> favourites = new ArrayList<>();
        // Selects media_id for every row with is_favorite = 1; exactly one row, with the shown id,
        // may match.
        try (Cursor c = app.getContentResolver().query(MediaProviderStandIn.MEDIA_URI, new String[] {"media_id"},
                "is_favorite = 1", null, null)) {
            while (c.moveToNext()) {
                favourites.add(c.getLong(0));
            }
        }
        assertEquals(Collections.singletonList(shownId), favourites);

        // Clears earlier started activities so that the next one read is the share chooser.
        shadowOf(app).clearNextStartedActivities();
        assertTrue(first.findViewById(R.id.share).isShown());
        first.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream must be the MediaStore images Uri built from the favourite's media id, tying
        // share to the same image.
        assertEquals(Uri.parse("content://media/external/images/media/" + favourites.get(0)),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** A single image is refused: home stays, and the notice asks for at least two. */
    @Test
    public void oneImageIsRefusedWithItsMessage() throws Exception {
        Activity activity = AppStart.launch(app, AppStart.launchIntent(app,
                Collections.singletonList(AppStart.image(folder.getRoot(), "a.png", 64, 48))));
        runMainUntil(() -> ImportManager.itemStore.size() == 1);
        RecyclerView list = activity.findViewById(R.id.recycler_view_actions);
        list.findViewHolderForAdapterPosition(HomeActionList.titles(list).indexOf("Compare")).itemView.performClick();
        // Waits for a dialog rather than a navigation, because this case must stay on home.
        runMainUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowLooper.idleMainLooper();

        NavController nav = NavHostFragment.findNavController(((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment));
        assertEquals(R.id.assistant_main_fragment, nav.getCurrentDestination().getId());
        List<String> texts = new ArrayList<>();
        AppStart.collectTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        // Needs an exact match among the dialog's texts, not a substring.
        assertTrue(texts.toString(), texts.contains("Select at least 2 items."));
    }

    /** The compare grid of the screen's first tab (CompareFragment2), laid out as the screen is. */
    public static RecyclerView compareList(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary navigation fragment is the compare screen, and its child in
        // R.id.container is the shown tab.
        Fragment compare = host.getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment tab = compare.getChildFragmentManager().findFragmentById(R.id.container);
        // Returns null until the tab and its view exist; shows() treats null as not yet shown.
        if (tab == null || tab.getView() == null) {
            return null;
        }
        RecyclerView grid = (RecyclerView) ((ViewGroup) tab.getView()).findViewById(R.id.recycler_view);
        return grid;
    }

    public static boolean shows(RecyclerView grid, int count) {
        // Always checks positions 0 and 1 for bitmaps, together with the requested child count.
        return grid != null && grid.getChildCount() == count && loaded(grid, 0) && loaded(grid, 1);
    }

    static boolean loaded(RecyclerView grid, int position) {
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        // The holder is null while the position has no laid-out view.
        if (holder == null) {
            return false;
        }
        ImageView image = holder.itemView.findViewById(R.id.compare_image);
        // Loaded means a BitmapDrawable with a non-null bitmap; any other drawable type counts as
        // not loaded.
        return image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap() != null;
    }
}
