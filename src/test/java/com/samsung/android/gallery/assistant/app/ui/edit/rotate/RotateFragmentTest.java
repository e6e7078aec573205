/*
 * Drives the rotate screen end to end under Robolectric: each test starts the app with one or two
 * pictures, opens the Rotate row from home and waits for the screen to lay out. Both save tests go
 * through edit(), which writes an 80x60 blue PNG with a red corner, clicks the given buttons,
 * presses Save as copy, runs the captured RotateService intent by hand and decodes the copy from a
 * fixed storage path. The other tests read the screen's view model for auto tilt, or the header
 * text for selection taps. setUp and tearDown reset HomeActionList and delete the shared output
 * file so no test sees another's result.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.rotate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import app.tilt.RotateModel;
import com.samsung.android.gallery.assistant.app.model.LoadingState;
import app.tilt.RotateViewModel;
import com.samsung.android.gallery.assistant.app.model.RotateItem;
import java.util.List;
import app.assistant.HomeActionList;
import app.assistant.action2.DialogConfirmViewResultEvent;
import app.broadcast.BroadcastRegistry;
import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.service.RotateService;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import start.AppStart;

/** Home -> Rotate -> the rotate (and flip) buttons -> save -> the rotate service writes the turned image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RotateFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Fixed path where the saved copy is read back; it lies outside the temporary folder, so it is
     * deleted before and after each test to stop a leftover copy from passing a check.
     */
    private final File out = new File("/storage/emulated/0/DCIM/GalleryAssistant/turn.png");
    private Application app;
    /**
     * Kept so tearDown can destroy the service; it stays null in the tests that never save.
     */
    private ServiceController<RotateService> service;

    @Before
    public void setUp() {
        app = AppStart.host();
        HomeActionList.reset();
        out.delete();
    }

    @After
    public void tearDown() {
        // Only the save tests start the service, so the null check keeps the other tests' tearDown
        // from failing.
        if (service != null) {
            service.destroy();
        }
        out.delete();
    }

    /** One press of rotate turns a quarter to the left: sides swap, the red top-left corner goes bottom-left. */
    @Test
    public void rotateThenSaveWritesTheTurnedCopy() throws Exception {
        // One press of rotate, then save.
        Bitmap saved = edit(R.id.icon_rotate);
        // The 80x60 source turned a quarter gives 60 wide by 80 tall.
        assertEquals(60, saved.getWidth());
        assertEquals(80, saved.getHeight());
        // The red block covered x 0..9, y 0..9; after a left quarter turn it covers x 0..9, y
        // 70..79, so (2, 77) falls inside it.
        assertEquals(Color.RED, saved.getPixel(2, 77));
        assertEquals(Color.BLUE, saved.getPixel(2, 2));
        // Bottom-right stays blue, which rules out a half turn, where red would land at the
        // bottom-right.
        assertEquals(Color.BLUE, saved.getPixel(57, 77));
    }

    /** Rotate then flip mirrors the turned image left to right on screen: the red corner goes bottom-right. */
    @Test
    public void rotateThenFlipMirrorsTheTurnedImage() throws Exception {
        Bitmap saved = edit(R.id.icon_rotate, R.id.icon_flip);
        assertEquals(60, saved.getWidth());
        assertEquals(80, saved.getHeight());
        // Mirroring left to right moves the red block from x 0..9 to x 50..59 on the 60-wide
        // image, so (57, 77) is red and (2, 77) is blue.
        assertEquals(Color.RED, saved.getPixel(57, 77));
        assertEquals(Color.BLUE, saved.getPixel(2, 77));
    }

    /**
     * Auto tilt on a host without the vendor AI engine (DeviceFeature.AI_ENGINE not ready): each item gets the
     * result 0 degrees and the
     * button is usable again when the run is done.
     */
    @Test
    public void autoTiltWithoutTheEngineFindsNoTilt() throws Exception {
        Activity activity = AppStart.launch(app, AppStart.launchIntent(app,
                Collections.singletonList(AppStart.image(folder.getRoot(), "level.png", 64, 48))));
        HomeActionList.open(activity, "Rotate");
        HomeActionList.runUntil(() -> HomeActionList.layOutScreen(activity).findViewById(R.id.icon_auto_tilt) != null);
        // The shown rotate screen is the primary navigation fragment of the nav host's child
        // fragment manager.
        RotateFragment screen = (RotateFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        RotateViewModel model = (RotateViewModel) screen.getViewModel();
        // The item list is read before the click, so the same item objects are checked once the
        // run ends.
        List<?> items = ((RotateModel) model.state).getItems();
        assertEquals(1, items.size());
        HomeActionList.layOutScreen(activity).findViewById(R.id.icon_auto_tilt).performClick();
        // Waits until the loading state reaches Done, which marks the end of the auto tilt run.
        HomeActionList.runUntil(() -> model.loadingState.getValue() == LoadingState.Done.INSTANCE);
        assertEquals(LoadingState.Done.INSTANCE, model.loadingState.getValue());
        RotateItem item = (RotateItem) items.get(0);
        // Exact comparison (delta 0): the run must leave the tilt at exactly 0 degrees.
        assertEquals(0f, item.tilt, 0f);
        assertTrue(HomeActionList.layOutScreen(activity).findViewById(R.id.icon_auto_tilt).isEnabled());
    }

    /** Two pictures open selected; a tap on one unselects it, a second tap selects it again. */
    @Test
    public void tapsUnselectAndSelectAPicture() throws Exception {
        // Two pictures of different shapes, 64x48 and 48x64, both opened selected.
        Activity activity = AppStart.launch(app, AppStart.launchIntent(app, Arrays.asList(
                AppStart.image(folder.getRoot(), "ta.png", 64, 48), AppStart.image(folder.getRoot(), "tb.png", 48, 64))));
        HomeActionList.open(activity, "Rotate");
        // Waits until both rows are bound and the header text has settled before it is checked.
        HomeActionList.runUntil(() -> HomeActionList.editList(activity).getChildCount() == 2
                && HomeActionList.header(activity).equals("2 selected, All"));
        assertEquals("2 selected, All", HomeActionList.header(activity));
        // tap returns the header after the tap, so this checks the text change from a single tap
        // on the first row.
        assertEquals("1 selected", HomeActionList.tap(activity, 0));
        assertEquals("2 selected, All", HomeActionList.tap(activity, 0));
    }

    /** An 80x60 image with a red 10x10 top-left corner taps the buttons on the rotate screen and saves a copy. */
    private Bitmap edit(int... buttons) throws Exception {
        // ARGB_8888 with PNG at quality 100 is lossless, so the exact Color.RED and Color.BLUE
        // values survive to the pixel checks.
        Bitmap image = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 10; y++) {
                image.setPixel(x, y, Color.RED);
            }
        }
        File file = new File(folder.getRoot(), "turn.png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        Activity activity = AppStart.launch(app, AppStart.launchIntent(app, Collections.singletonList(file)));
        NavController nav = HomeActionList.open(activity, "Rotate");
        // Confirms navigation reached the rotate destination before any buttons are looked up.
        assertEquals(R.id.rotate_fragment, nav.getCurrentDestination().getId());
        HomeActionList.runUntil(() -> HomeActionList.layOutScreen(activity).findViewById(R.id.icon_rotate) != null);
        for (int button : buttons) {
            HomeActionList.layOutScreen(activity).findViewById(button).performClick();
            // Lets the main looper run for up to a second after each click, so each edit is
            // applied before the next click.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // Save as copy (the second bottom button): the service the screen starts.
        shadowOf(app).clearStartedServices();
        TextView saveAsCopy = HomeActionList.layOutScreen(activity).findViewById(R.id.bottom_button_second);
        assertEquals("Save as copy", saveAsCopy.getText().toString());
        saveAsCopy.performClick();
        // Robolectric only records the started service, so the intent is taken here and the
        // service is built and run by hand below.
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull(start);
        // Runs onCreate, then onStartCommand with flags 0 and start id 1.
        service = Robolectric.buildService(RotateService.class, start).create().startCommand(0, 1);
        // The sticky DialogConfirmViewResultEvent marks that the save has finished and the copy
        // can be read.
        HomeActionList.runUntil(() -> BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE) != null);
        assertNotNull(BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE));
        // The original stays as it was.
        assertEquals(80, BitmapFactory.decodeFile(file.getPath()).getWidth());
        return BitmapFactory.decodeFile(out.getPath());
    }
}
