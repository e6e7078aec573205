package com.samsung.android.gallery.assistant.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.graphics.BitmapFactory;
import android.os.Looper;
import app.action2.ImportManager;
import app.assistant.action2.DialogConfirmViewResultEvent;
import app.assistant.action2.ListInfoEditEvent;
import app.assistant.action2.ProcessResizeImages;
import app.assistant.action2.ResizeRangeRequest;
import app.assistant.action2.ProcessResizeVideos;
import app.assistant.support.ImageFileUtils;
import app.broadcast.BroadcastRegistry;
import com.samsung.android.gallery.assistant.app.model.InfoResizeImage;
import com.samsung.android.gallery.assistant.app.model.ResizeMode;
import host.provider.MediaProviderStandIn;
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

/**
 * The resize service, started as ResizeSettingsController.submitResize(false) starts it, overwrites the
 * originals (the screen path, saving copies, is ResizeFragmentTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResizeServiceSaveTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final File outA = new File("/storage/emulated/0/DCIM/GalleryAssistant/rsa.png");
    private final File outB = new File("/storage/emulated/0/DCIM/GalleryAssistant/rsb.png");
    private final ArrayList<String> originalHashes = new ArrayList<>();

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
        AppStart.deleteBackups(originalHashes);
    }

    /** Save (not Save as copy) starts the service with isKeepOrigin false: the originals are replaced in place. */
    @Test
    public void overwriteReplacesOriginals() throws Exception {
        Application app = AppStart.host();
        File a = AppStart.image(folder.getRoot(), "rsa.png", 80, 60);
        File b = AppStart.image(folder.getRoot(), "rsb.png", 60, 80);
        originalHashes.add(ImageFileUtils.sha256Hash(a.getPath()));
        originalHashes.add(ImageFileUtils.sha256Hash(b.getPath()));
        AppStart.launch(app, AppStart.launchIntent(app, Arrays.asList(a, b)));
        // As submitResize(false) posts them: the image list with CUSTOM_IMAGE(percent), then START_SERVICE.
        BroadcastRegistry.INSTANCE.broadcast(ProcessResizeImages.PROCESS_RESIZE_IMAGES, new ListInfoEditEvent(
                new ArrayList(ImportManager.itemStore.items), new InfoResizeImage(new ResizeMode.CUSTOM_IMAGE(50f), 0, -1L)));
        Intent intent = new Intent("com.samsung.android.gallery.assistant.app.service.START_SERVICE")
                .setClass(app, ResizeService.class).putExtra("isKeepOrigin", false);
        service = Robolectric.buildService(ResizeService.class, intent).create().startCommand(0, 1);
        for (int i = 0; i < 200 && BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        ResizeRangeRequest result = (ResizeRangeRequest) BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE);
        assertNotNull(result);
        assertEquals(new HashSet<>(Arrays.asList(a.getPath(), b.getPath())), new HashSet<>(result.resultPaths));
        // The originals themselves are smaller now (the sides shrink together); no copy in the album.
        BitmapFactory.Options oa = bounds(a);
        BitmapFactory.Options ob = bounds(b);
        assertTrue(oa.outWidth > 0 && oa.outWidth < 80 && oa.outHeight < 60 && oa.outWidth > oa.outHeight);
        assertTrue(ob.outHeight > 0 && ob.outHeight < 80 && ob.outWidth < 60 && ob.outHeight > ob.outWidth);
        assertFalse(outA.exists());
        assertFalse(outB.exists());
        // The rescan of a replaced original updates its media row: one row a file, with the new size.
        try (Cursor rows = app.getContentResolver().query(MediaProviderStandIn.MEDIA_URI, new String[]{"_size"}, "_data = ?",
                new String[]{a.getPath()}, null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals(a.length(), rows.getLong(0));
        }
        // Each original was backed up first: one record a picture, whose path is the backup file, and the
        // replaced file's media row keeps the record's hash as its original's.
        File[] pictures = {a, b};
        for (int i = 0; i < 2; i++) {
            try (Cursor record = app.getContentResolver().query(Uri.parse("content://secmedia/nondestruction"),
                    new String[]{"hash", "path"}, "path LIKE ?", new String[]{"%/" + originalHashes.get(i) + "_%"}, null);
                 Cursor row = app.getContentResolver().query(MediaProviderStandIn.MEDIA_URI, new String[]{"original_file_hash"},
                         "_data = ?", new String[]{pictures[i].getPath()}, null)) {
                assertEquals(1, record.getCount());
                record.moveToFirst();
                assertTrue(new File(record.getString(1)).isFile());
                row.moveToFirst();
                assertEquals(record.getString(0), row.getString(0));
            }
        }
    }

    static BitmapFactory.Options bounds(File f) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getPath(), o);
        return o;
    }
}
