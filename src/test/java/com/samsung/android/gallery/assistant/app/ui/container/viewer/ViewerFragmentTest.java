/*
 * Two Robolectric tests of the viewer. The first launches with three images, opens Rotate from the
 * home action list and taps a row's expand button. It then checks that the viewer is resumed and
 * opaque with three pages, that moving to the last page updates the viewer model's index, and that
 * back returns to a rotate list still holding three rows. The second checks VideoPlayer's state
 * when a play follows a release at once. Both advance the main looper explicitly, with
 * HomeActionList.runUntil and ShadowLooper.idleMainLooper, between steps.
 */
package com.samsung.android.gallery.assistant.app.ui.container.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import androidx.core.content.FileProvider;
import app.video.PlayerState;
import app.video.VideoPlayer;
import app.video.ViewerMode;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import media.MediaItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.assistant.HomeActionList;
import com.samsung.android.gallery.assistant.R;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import start.AppStart;

/** Home -> Rotate with three images -> an item's expand -> the viewer, shown, swiping through the list -> back to the list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerFragmentTest {
    /**
     * Holds the three images and the video file for the current test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = AppStart.host();
        HomeActionList.reset();
    }

    @Test
    public void expandShowsTheItemAndSwipingMovesThroughTheList() throws Exception {
        // Three different shapes: 64x48 landscape, 48x64 portrait and 50x50 square.
        Activity activity = AppStart.launch(app, AppStart.launchIntent(app, Arrays.asList(
                AppStart.image(folder.getRoot(), "a.png", 64, 48),
                AppStart.image(folder.getRoot(), "b.png", 48, 64),
                AppStart.image(folder.getRoot(), "c.png", 50, 50))));
        RecyclerView actions = activity.findViewById(R.id.recycler_view_actions);
        // Lays out the action list so that view holders exist for findViewHolderForAdapterPosition
        // below.
        HomeActionList.layOut(actions);
        // Adapter position 1 is taken to be the Rotate row; the destination assertion below checks
        // this.
        actions.findViewHolderForAdapterPosition(1).itemView.performClick();
        NavController nav = NavHostFragment.findNavController(((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment));
        // Waits only until navigation leaves home; the next assertion pins the destination to the
        // rotate screen.
        HomeActionList.runUntil(() -> nav.getCurrentDestination().getId() != R.id.assistant_main_fragment);
        assertEquals(R.id.rotate_fragment, nav.getCurrentDestination().getId());
        View root = activity.getWindow().getDecorView();
        // A one-element array lets the lambda store the found button, because a lambda can only
        // capture effectively final locals.
        View[] expand = new View[1];
        HomeActionList.runUntil(() -> {
            // Lays out the screen on every round so the rotate list's rows, and with them an
            // expand button, get created.
            HomeActionList.layOutScreen(activity);
            expand[0] = root.findViewById(R.id.expand_button);
            return expand[0] != null;
        });
        assertNotNull(expand[0]);
        // A user's next tap comes later than the click debounce of the row tap on home.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        expand[0].performClick();
        HomeActionList.runUntil(() -> nav.getCurrentDestination().getId() == R.id.dest_viewer_fragment);
        assertEquals(R.id.dest_viewer_fragment, nav.getCurrentDestination().getId());
        // Advances 100 ms of main looper time so the viewer's posted work runs before the screen
        // is laid out and inspected.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        HomeActionList.layOutScreen(activity);
        androidx.viewpager2.widget.ViewPager2 pager = root.findViewById(R.id.view_list);
        assertNotNull(pager);
        // There is one page per imported image, and the pager opens on page 0.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        Fragment viewer = ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        ViewerFragment fragment = (ViewerFragment) viewer;
        assertEquals(0, fragment.getViewerViewModel().currentIndex);
        // Shown: its shared image was drawn, so the postponed enter transition ran and the screen is resumed and opaque.
        HomeActionList.runUntil(() -> fragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED);
        assertEquals(Lifecycle.State.RESUMED, fragment.getLifecycle().getCurrentState());
        // Alpha must be exactly 1, with zero tolerance.
        assertEquals(1f, fragment.getView().getAlpha(), 0f);
        assertEquals(View.VISIBLE, pager.getVisibility());
        // The false argument jumps straight to the last page without a smooth scroll.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The swipe moves the viewer through the rotate list: its model follows the shown page.
        assertEquals(2, fragment.getViewerViewModel().currentIndex);
        // Back returns to the rotate list, which still holds the three pictures.
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        HomeActionList.runUntil(() -> nav.getCurrentDestination().getId() == R.id.rotate_fragment);
        assertEquals(R.id.rotate_fragment, nav.getCurrentDestination().getId());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Fragment list = HomeActionList.screen(activity);
        // The list screen's binding is reached through FragmentHolder to count the rows its
        // recycler adapter holds.
        assertEquals(3, ((app.assistant.databinding.EditListBaseBinding) ((navigation.stack.FragmentHolder) list).binding)
                .recycler.getAdapter().getItemCount());
    }

    /** A video that the viewer starts within 100 ms of releasing the last one keeps playing after the release's reset. */
    @Test
    public void videoStartedRightAfterAReleaseIsNotReset() throws Exception {
        // The player does not read these 16 bytes here; ShadowMediaPlayer answers for the data
        // source from the MediaInfo registered below.
        File video = new File(folder.getRoot(), "v.mp4");
        Files.write(video.toPath(), new byte[16]);
        // The MediaInfo is keyed by the file's FileProvider Uri under the package name plus
        // ".fileprovider" authority.
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", video);
        // MediaInfo(1000, 0): a 1000 ms duration and no preparation delay, so preparation
        // completes without waiting.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoPlayer player = VideoPlayer.getInstance();
        // Releases first and plays at once, which is the start within 100 ms of a release that the
        // test covers.
        player.releasePlayer(ViewerMode.VIEWER);
        player.playVideo(app, MediaItem.create(video.getPath()), null);
        // 200 ms of looper time passes the 100 ms window, so any reset the release scheduled has
        // already run before the state checks.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(PlayerState.PREPARED, player.state);
        assertTrue(player.isPlaying());
    }
}
