/*
 * Runs WatermarkService end to end under Robolectric. Each test edits watermark settings through
 * WatermarkSettingsViewModel, broadcasts the filtered item list and the settings, and starts the
 * service with an intent. It then steps the main looper until a ResizeRequest appears as the
 * sticky result event. The shared helper asserts there is exactly one output path: a copy under
 * DCIM/GalleryAssistant, or the source itself when overwriting. It decodes that output, and the
 * tests count pixels by region. The registry's sticky events and the import store are static, so
 * setUp clears them before every test, and tearDown deletes the copies.
 */
package com.samsung.android.gallery.assistant.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import app.action2.ImportManager;
import app.assistant.action2.DialogConfirmViewResultEvent;
import app.assistant.action2.ItemChangeEvent;
import app.assistant.action2.ItemListEvent;
import app.assistant.action2.ResizeRequest;
import app.assistant.action2.WatermarkOption;
import app.broadcast.BroadcastRegistry;
import app.watermark.edit.WatermarkListViewModel;
import app.watermark.edit.WatermarkSettingsViewModel;
import com.samsung.android.gallery.assistant.app.model.ActionItem;
import event.EventTypes;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import start.AppStart;
import watermark.model.Alignment;
import watermark.model.WatermarkColor;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;

/** The watermark service, started as WatermarkFragment starts it, writes watermarked images to DCIM/GalleryAssistant. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkServiceTest {
    /**
     * The RGB value, with alpha masked off, that marks() treats as unmarked; any pixel whose RGB
     * differs counts as watermark ink.
     */
    private static final int SOURCE = 0x3366cc;

    /**
     * A new temporary directory for each test holds the source image, so no test reuses another's
     * source file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Only copies (keepOrigin true) are added here; they lie outside the temporary folder, so the
     * rule does not remove them and tearDown must.
     */
    private final List<File> written = new ArrayList<>();
    private Application app;
    private File source;

    @Before
    public void setUp() throws Exception {
        // Sticky events stay in the static registry across tests; taking them here means the
        // result poll only sees this test's result, and the service only sees inputs posted in
        // this test.
        BroadcastRegistry.takeStickyEvent(DialogConfirmViewResultEvent.INSTANCE);
        BroadcastRegistry.takeStickyEvent(WatermarkOption.WATERMARK_OPTION);
        BroadcastRegistry.takeStickyEvent(EventTypes.ItemListKey);
        // Empties the shared import store so that the launch below imports only this test's image.
        ImportManager.itemStore.setItems(Collections.emptyList(), true);
        app = AppStart.host();
        // A 600x400 source image; the tests' width, height and half-height numbers (200 rows) come
        // from these sizes.
        source = AppStart.image(folder.getRoot(), "wm-test.png", 600, 400);
        // The launch imports the image into ImportManager.itemStore, which watermark() reads as
        // the screen's list.
        AppStart.launch(app, AppStart.launchIntent(app, Collections.singletonList(source)));
    }

    @After
    public void tearDown() {
        // delete() returns false for a missing file and the result is ignored, so cleanup never
        // fails a test.
        for (File f : written) f.delete();
    }

    /** Posts the inputs as WatermarkFragment.startWatermarkService does, from the screen's settings view model. */
    private Bitmap watermark(String text, Alignment alignment, boolean frame) throws Exception {
        // Defaults keepOrigin to true, so the service writes a copy and the source must stay in
        // place.
        return watermark(text, alignment, frame, true);
    }

    private Bitmap watermark(String text, Alignment alignment, boolean frame, boolean keepOrigin) throws Exception {
        // Builds a name-only watermark: the name layer is turned on with the given text, and every
        // other layer keeps the view model's current values.
        return watermark(info -> {
            info.name.enabled = true;
            info.name.name = text;
        }, alignment, frame, keepOrigin);
    }

    private Bitmap watermark(Consumer<WatermarkInfo> mark, Alignment alignment, boolean frame, boolean keepOrigin) throws Exception {
        WatermarkSettingsViewModel settings = new WatermarkSettingsViewModel(app);
        // The edits go to the object returned by WatermarkInfo.copyOf of the view model's current
        // value, and only reach the view model through applySettings below.
        WatermarkInfo info = WatermarkInfo.copyOf((WatermarkInfo) settings.settingsInfo.getValue());
        mark.accept(info);
        // Every helper call sets the frame flag and a black frame colour; framesTheImage relies on
        // that black (0xff000000) for its pixel checks.
        info.frame.enabled = frame;
        info.frame.frameColor = WatermarkColor.Black;
        // The properties object the view model returns is changed in place, with no copy made
        // here, and is then applied together with the info.
        WatermarkProperties props = (WatermarkProperties) settings.settingsProperties.getValue();
        props.alignment = alignment;
        settings.applySettings(info, props);
        // The screen's list: the imported items through the watermark action's filter.
        settings.startAction(ActionItem.WATERMARK, new ArrayList(ImportManager.itemStore.items), false);
        // startAction leaves the list view model in settings.state, and its item list can fill
        // later, hence the wait below.
        WatermarkListViewModel list = (WatermarkListViewModel) settings.state;
        // Waits up to 100 rounds of 20 ms, about 2 s, for the list to fill, idling the main looper
        // each round so work posted to it runs.
        for (int i = 0; i < 100 && list.getItemList().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // These two broadcasts carry the service's inputs as the screen posts them: the items to
        // mark, then the current info and properties.
        BroadcastRegistry.broadcast(EventTypes.ItemListKey, new ItemListEvent(list.getItemList()));
        BroadcastRegistry.broadcast(WatermarkOption.WATERMARK_OPTION,
                new ItemChangeEvent(settings.settingsInfo.getValue(), settings.settingsProperties.getValue()));

        // With isKeepOrigin true the service must write a new copy; with false the output path
        // must be the source file, as asserted below.
        Intent intent = new Intent("com.samsung.android.gallery.assistant.app.service.START_SERVICE")
                .setClass(app, WatermarkService.class).putExtra("isKeepOrigin", keepOrigin);
        // create() and then startCommand with flags 0 and start id 1 run the service's lifecycle
        // directly, without the framework delivering the intent.
        Robolectric.buildService(WatermarkService.class, intent).create().startCommand(0, 1);
        // Polls up to 200 rounds of 50 ms, about 10 s, for the sticky result, idling the main
        // looper each round so results posted to it are delivered.
        for (int i = 0; i < 200 && BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        ResizeRequest result = (ResizeRequest) BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE);
        // A null here means no result was posted within the poll.
        assertNotNull(result);
        // One imported image must yield exactly one result path.
        assertEquals(1, result.resultPaths.size());
        File out = new File((String) result.resultPaths.get(0));
        // A copy is tracked for deletion and must be named after the source under
        // DCIM/GalleryAssistant; an overwrite must point at the source file itself.
        if (keepOrigin) {
            written.add(out);
            assertTrue(out.getPath().startsWith("/storage/emulated/0/DCIM/GalleryAssistant/wm-test"));
        } else {
            assertEquals(source.getAbsolutePath(), out.getAbsolutePath());
        }
        // In both modes the source file must still exist afterwards.
        assertTrue(source.exists());
        return BitmapFactory.decodeFile(out.getPath());
    }

    /** Pixels unlike the source colour in the left, middle and right thirds of the image's lower half. */
    private static int[] marks(Bitmap bitmap, int top) {
        // Buckets by x * 3 / w: with w = 600, columns 0-199 fall in bucket 0, 200-399 in bucket 1,
        // and 400-599 in bucket 2.
        int[] counts = new int[3];
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Scans from row top to the bitmap's last row: top 0 covers the whole image, and top 200
        // covers the lower half of a 400-row image.
        for (int y = top; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Alpha is masked off so that only RGB is compared with SOURCE.
                if ((bitmap.getPixel(x, y) & 0xffffff) != SOURCE) counts[x * 3 / w]++;
            }
        }
        return counts;
    }

    @Test
    public void writesTextAtTheChosenAlignment() throws Exception {
        Bitmap bitmap = watermark("HELLO WORLD", Alignment.RIGHT, false);
        assertEquals(600, bitmap.getWidth());
        assertEquals(400, bitmap.getHeight());
        // The text lies at the bottom right; the rest keeps the source colour.
        int[] upper = marks(Bitmap.createBitmap(bitmap, 0, 0, 600, 200), 0);
        int[] lower = marks(bitmap, 200);
        assertEquals(0, upper[0] + upper[1] + upper[2]);
        // The left and middle thirds of the lower half must stay unmarked, and more than 50 marked
        // pixels in the right third show that text was drawn there.
        assertEquals(0, lower[0] + lower[1]);
        assertTrue(lower[2] > 50);
    }

    @Test
    public void logoWithNoPictureAndNoNameStillWritesTheCopy() throws Exception {
        // Name off and logo on with no logo picture chosen: nothing to draw, the copy is still written, unmarked.
        Bitmap bitmap = watermark(info -> {
            info.name.enabled = false;
            info.logo.enabled = true;
            // Logo on with a null path and name off: the case where there is nothing to draw.
            info.logo.path = null;
        }, Alignment.RIGHT, false, true);
        assertEquals(600, bitmap.getWidth());
        assertEquals(400, bitmap.getHeight());
        int[] all = marks(bitmap, 0);
        // The whole image is scanned from row 0, and not one pixel may differ from SOURCE.
        assertEquals(0, all[0] + all[1] + all[2]);
    }

    @Test
    public void framesTheImage() throws Exception {
        Bitmap bitmap = watermark("HELLO WORLD", Alignment.LEFT, true);
        // The image sits inside a black frame, wider at the bottom where the info text goes.
        assertTrue(bitmap.getWidth() > 600);
        // The image grows more in height than in width, so the frame's extra rows exceed its extra
        // columns.
        assertTrue(bitmap.getHeight() - 400 > bitmap.getWidth() - 600);
        // Pixels near the top-left corner and just above the bottom edge at the middle column are
        // opaque black frame.
        assertEquals(0xff000000, bitmap.getPixel(1, 1));
        assertEquals(0xff000000, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() - 2));
        // A third of the way down at the centre column, the opaque source colour shows through the
        // frame.
        assertEquals(0xff000000 | SOURCE, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 3));
        // The info text is drawn in the frame's bottom band, below the image (top margin = side margin).
        int below = 400 + (bitmap.getWidth() - 600) / 2;
        Bitmap band = Bitmap.createBitmap(bitmap, 0, below, bitmap.getWidth(), bitmap.getHeight() - below);
        int drawn = 0;
        for (int y = 0; y < band.getHeight(); y++) {
            for (int x = 0; x < band.getWidth(); x++) {
                // Any pixel in the band that is not opaque black counts as drawn text.
                if (band.getPixel(x, y) != 0xff000000) drawn++;
            }
        }
        assertTrue(drawn > 50);
    }

    @Test
    public void overwriteReplacesTheOriginal() throws Exception {
        // The screen's first button (WatermarkActionFunction 3): the original itself is watermarked.
        Bitmap bitmap = watermark("HELLO WORLD", Alignment.CENTER, false, false);
        int[] lower = marks(bitmap, 200);
        // CENTER alignment: marks must appear only in the middle third of the lower half.
        assertTrue(lower[1] > 50);
        assertEquals(0, lower[0] + lower[2]);
    }
}
