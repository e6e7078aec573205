package com.samsung.android.gallery.assistant.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Looper;
import app.action2.ImportManager;
import app.assistant.action2.DialogConfirmViewResultEvent;
import app.assistant.action2.ItemsEvent;
import app.assistant.action2.RotateListData;
import app.assistant.support.ImageFileUtils;
import app.broadcast.BroadcastRegistry;
import com.samsung.android.gallery.assistant.app.model.RotateItem;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import media.MediaItem;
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

/**
 * The rotate service, started as RotatePresenter.startRotateService starts it, overwrites the originals when
 * the save does not keep them (the screen path, saving a copy, is RotateFragmentTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RotateServiceSaveTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final File outA = new File("/storage/emulated/0/DCIM/GalleryAssistant/rta.png");
    private final File outB = new File("/storage/emulated/0/DCIM/GalleryAssistant/rtb.png");
    private final ArrayList<String> originalHashes = new ArrayList<>();

    @Before
    public void setUp() {
        BroadcastRegistry.takeStickyEvent(DialogConfirmViewResultEvent.INSTANCE);
        BroadcastRegistry.takeStickyEvent(RotateListData.LIST_DATA_ROTATE);
        ImportManager.itemStore.setItems(Collections.emptyList(), true);
        outA.delete();
        outB.delete();
    }

    private org.robolectric.android.controller.ServiceController<RotateService> service;

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy(); // ends the run as the system would, so no started service outlives the test
        }
        outA.delete();
        outB.delete();
        AppStart.deleteBackups(originalHashes);
    }

    /** The flip label's hold saves with isKeepOrigin false: the originals are replaced, nothing goes to the album. */
    @Test
    public void overwriteReplacesOriginals() throws Exception {
        rotateBoth(Boolean.FALSE);
        assertSwapped(new File(folder.getRoot(), "rta.png"), new File(folder.getRoot(), "rtb.png"));
        assertFalse(outA.exists());
    }

    /**
     * A JPEG stored 80x60 with EXIF orientation 6 (shown turned a quarter) gets one rotate press: the save bakes the
     * EXIF turn and the user's turn into the pixels (half a turn in all, so 80x60 again) and writes orientation normal
     * (ImageFileUtils.copyExifAttributes sets Orientation 1 for a rotate edit), so the turn is not applied twice.
     */
    @Test
    public void savedJpegHasOrientationBakedIntoPixels() throws Exception {
        File jpeg = new File(folder.getRoot(), "rtc.jpg");
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(jpeg.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        rotate(Boolean.FALSE, jpeg);
        assertEquals(ExifInterface.ORIENTATION_NORMAL,
                new ExifInterface(jpeg.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, -1));
        BitmapFactory.Options saved = ResizeServiceSaveTest.bounds(jpeg);
        assertEquals(80, saved.outWidth);
        assertEquals(60, saved.outHeight);
    }

    private static void assertSwapped(File a80x60, File b50x70) {
        BitmapFactory.Options a = ResizeServiceSaveTest.bounds(a80x60);
        BitmapFactory.Options b = ResizeServiceSaveTest.bounds(b50x70);
        assertEquals(60, a.outWidth);
        assertEquals(80, a.outHeight);
        assertEquals(70, b.outWidth);
        assertEquals(50, b.outHeight);
    }

    private void rotateBoth(Boolean keepOrigin) throws Exception {
        rotate(keepOrigin, AppStart.image(folder.getRoot(), "rta.png", 80, 60), AppStart.image(folder.getRoot(), "rtb.png", 50, 70));
    }

    private void rotate(Boolean keepOrigin, File... files) throws Exception {
        Application app = AppStart.host();
        AppStart.launch(app, AppStart.launchIntent(app, Arrays.asList(files)));
        for (File file : files) {
            originalHashes.add(ImageFileUtils.sha256Hash(file.getPath()));
        }
        // As the rotate label's hold (RotateAction 4) does: the changed items, one rotate press each.
        ArrayList<RotateItem> changed = new ArrayList<>();
        for (Object item : ImportManager.itemStore.items) {
            RotateItem rotateItem = new RotateItem((MediaItem) item);
            rotateItem.rotation = (rotateItem.rotation + 3) % 4; // one press of the rotate button (RotateAction 2)
            changed.add(rotateItem);
        }
        BroadcastRegistry.INSTANCE.broadcast(RotateListData.LIST_DATA_ROTATE, new ItemsEvent(changed));
        Intent intent = new Intent("com.samsung.android.gallery.assistant.app.service.START_SERVICE")
                .setClass(app, RotateService.class).putExtra("isKeepOrigin", keepOrigin);
        service = Robolectric.buildService(RotateService.class, intent).create().startCommand(0, 1);
        for (int i = 0; i < 200 && BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull(BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE));
    }
}
