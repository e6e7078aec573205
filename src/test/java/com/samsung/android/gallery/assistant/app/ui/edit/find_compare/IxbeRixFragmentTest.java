/*
 * Tests the find-compare screen. It is reached by calling ActionFragmentPresenter.onItemClick with
 * ActionItem.FIND_COMPARE on the home fragment, since that action has no home row. Two 64x48 blue
 * PNGs are imported, and the second has a white block. The test steps the main looper until the
 * destination is the find-compare screen and both thumbnails show red at the block's corner but
 * not at a point far from it.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.find_compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.action2.ImportManager;
import app.assistant.ActionFragmentPresenter;
import app.assistant.HomeActionList;
import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.ui.main.MainFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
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

/**
 * Find and compare. FIND_COMPARE is not a row of the home list (the repository filters it out); the home
 * presenter's click on that item, as the app would get it, opens the screen with both images, differences outlined.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IxbeRixFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = AppStart.host();
        HomeActionList.reset();
    }

    /**
     * Same loop as CompareFragmentTest.runMainUntil: it runs one main looper task at a time,
     * sleeps 5 ms when idle, stops after 10 s and returns without throwing.
     */
    static void runMainUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
            } else {
                ShadowLooper.runMainLooperOneTask();
            }
        }
    }

    /** A solid blue image; with a block, a white 10x10 square at (20,10). */
    private File image(String name, boolean block) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // An opaque fill, so the two files differ only in the block.
        bitmap.eraseColor(0xff3366cc);
        if (block) {
            for (int y = 10; y < 20; y++) {
                for (int x = 20; x < 30; x++) {
                    // The block covers x 20-29 and y 10-19; its top-left pixel (20,10) is where
                    // outlined() expects red.
                    bitmap.setPixel(x, y, 0xffffffff);
                }
            }
        }
        File file = new File(folder.getRoot(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless (the quality argument does not apply to it), so the block's pixels
            // survive exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void findCompareShowsBothImagesWithTheDifferenceOutlined() throws Exception {
        // a.png has no block and b.png has one, so the only difference lies at the block.
        Activity activity = AppStart.launch(app, AppStart.launchIntent(app, Arrays.asList(image("a.png", false), image("b.png", true))));
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The home screen is the nav host's primary navigation fragment, which the presenter needs
        // as its target.
        MainFragment home = (MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        runMainUntil(() -> ImportManager.itemStore.size() == 2);
        // Position 0 and a null view are passed as they stand; the action item selects the screen.
        new ActionFragmentPresenter(home).onItemClick(0, null, ActionItem.FIND_COMPARE);
        NavController nav = NavHostFragment.findNavController(host);
        // Also waits for the outline, since it may be drawn after navigation has already reached
        // the screen.
        runMainUntil(() -> nav.getCurrentDestination().getId() == R.id.find_compare_fragment && outlined(activity));
        assertEquals(R.id.find_compare_fragment, nav.getCurrentDestination().getId());
        assertTrue(outlined(activity));
    }

    /** Both images are shown, each with the red outline around the block and none far from it. */
    private static boolean outlined(Activity activity) {
        for (int id : new int[] {R.id.thumb_1, R.id.thumb_2}) {
            ImageView view = activity.findViewById(id);
            // A missing view or a non-bitmap drawable means the thumbnail is not shown yet.
            if (view == null || !(view.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
            // Needs opaque red at (20,10) and anything but red at (2,2). These coordinates are
            // read in the shown bitmap's own pixels, so they only match the block if that bitmap
            // keeps the 64x48 layout.
            if (shown.getPixel(20, 10) != 0xffff0000 || shown.getPixel(2, 2) == 0xffff0000) {
                return false;
            }
        }
        return true;
    }
}
