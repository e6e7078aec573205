package com.samsung.android.gallery.assistant.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import app.action2.ImportManager;
import app.assistant.action2.DialogConfirmViewResultEvent;
import app.assistant.action2.ListInfoEditEvent;
import app.assistant.action2.ProcessResizeImages;
import app.assistant.action2.ResizeRangeRequest;
import app.assistant.action2.ProcessResizeVideos;
import app.broadcast.BroadcastRegistry;
import com.samsung.android.gallery.assistant.app.model.InfoResizeImage;
import com.samsung.android.gallery.assistant.app.model.ResizeMode;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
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

/** J5: the resize service, started as ResizeSettingsController.submitResize starts it, writes smaller copies. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResizeServiceSaveTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final File outA = new File("/storage/emulated/0/DCIM/GalleryAssistant/rsa.png");
    private final File outB = new File("/storage/emulated/0/DCIM/GalleryAssistant/rsb.png");

    @Before
    public void setUp() {
        BroadcastRegistry.takeStickyEvent(DialogConfirmViewResultEvent.INSTANCE);
        BroadcastRegistry.takeStickyEvent(ProcessResizeImages.PROCESS_RESIZE_IMAGES);
        BroadcastRegistry.takeStickyEvent(ProcessResizeVideos.PROCESS_RESIZE_VIDEOS);
        ImportManager.itemStore.setItems(Collections.emptyList(), true);
        outA.delete();
        outB.delete();
    }

    private org.robolectric.android.controller.ServiceController<ResizeService> service;

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy(); // ends the run as the system would, so no started service outlives the test
        }
        outA.delete();
        outB.delete();
    }

    @Test
    public void keepOriginalWritesSmallerCopies() throws Exception {
        Application app = AppStart.host();
        AppStart.launch(app, AppStart.launchIntent(app, Arrays.asList(AppStart.image(folder.getRoot(), "rsa.png", 80, 60),
                AppStart.image(folder.getRoot(), "rsb.png", 60, 80))));
        // As submitResize(true) posts them: the image list with CUSTOM_IMAGE(percent), then START_SERVICE with isKeepOrigin.
        BroadcastRegistry.INSTANCE.broadcast(ProcessResizeImages.PROCESS_RESIZE_IMAGES, new ListInfoEditEvent(
                new ArrayList(ImportManager.itemStore.items), new InfoResizeImage(new ResizeMode.CUSTOM_IMAGE(50f), 0, -1L)));
        Intent intent = new Intent("com.samsung.android.gallery.assistant.app.service.START_SERVICE")
                .setClass(app, ResizeService.class).putExtra("isKeepOrigin", true);
        service = Robolectric.buildService(ResizeService.class, intent).create().startCommand(0, 1);
        for (int i = 0; i < 200 && BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        ResizeRangeRequest result = (ResizeRangeRequest) BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE);
        assertNotNull(result);
        assertEquals(new HashSet<>(Arrays.asList(outA.getPath(), outB.getPath())), new HashSet<>(result.resultPaths));
        // The target is a file size (50% of the original); the sides shrink together, the originals stay.
        BitmapFactory.Options a = bounds(outA);
        BitmapFactory.Options b = bounds(outB);
        assertTrue(a.outWidth > 0 && a.outWidth < 80 && a.outHeight < 60 && a.outWidth > a.outHeight);
        assertTrue(b.outHeight > 0 && b.outHeight < 80 && b.outWidth < 60 && b.outHeight > b.outWidth);
        assertEquals(80, bounds(new File(folder.getRoot(), "rsa.png")).outWidth);
    }

    static BitmapFactory.Options bounds(File f) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getPath(), o);
        return o;
    }
}
