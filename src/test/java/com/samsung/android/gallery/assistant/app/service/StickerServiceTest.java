package com.samsung.android.gallery.assistant.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import app.action2.ImportManager;
import app.assistant.action2.ArrayItemsEvent;
import app.assistant.action2.DialogConfirmViewResultEvent;
import app.assistant.action2.ResizeResultRequest;
import app.assistant.action2.StickerActionEvent;
import app.assistant.action2.StickerServiceAction;
import app.assistant.action2.StickerServiceListData;
import app.broadcast.BroadcastRegistry;
import com.samsung.android.gallery.assistant.app.model.StickerAction;
import com.samsung.android.gallery.assistant.app.model.StickerItem;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
 * Rules of the sticker service, started as StickerFragment starts it (the save from home through the screen:
 * StickerFragmentTest): a copy puts the cut-out object on the clipboard through the app's FileProvider; a picture
 * with no object fails and writes nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final File clipped = new File("/storage/emulated/0/DCIM/Clipped images");
    private final List<File> before = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        BroadcastRegistry.takeStickyEvent(DialogConfirmViewResultEvent.INSTANCE);
        BroadcastRegistry.takeStickyEvent(StickerServiceAction.KEY);
        BroadcastRegistry.takeStickyEvent(StickerServiceListData.KEY);
        ImportManager.itemStore.setItems(Collections.emptyList(), true);
        File[] old = clipped.listFiles();
        if (old != null) Collections.addAll(before, old);
        app = AppStart.host();
    }

    /** Starts the app with this picture chosen, as the gallery shares it. */
    private void launch(File picture) {
        AppStart.launch(app, AppStart.launchIntent(app, Collections.singletonList(picture)));
    }

    @After
    public void tearDown() {
        File[] now = clipped.listFiles();
        if (now != null) for (File f : now) if (!before.contains(f)) f.delete();
    }

    /**
     * The screen's selected item holding the object cut out of its image in the viewer (its stickerBitmap, a 40x30
     * opaque object on a transparent ground).
     */
    private StickerItem clippedItem() throws Exception {
        launch(AppStart.image(folder.getRoot(), "st.png", 400, 300));
        StickerItem item = new StickerItem((MediaItem) ImportManager.itemStore.items.get(0));
        Bitmap object = Bitmap.createBitmap(60, 50, Bitmap.Config.ARGB_8888);
        object.eraseColor(0);
        for (int y = 10; y < 40; y++) for (int x = 10; x < 50; x++) object.setPixel(x, y, 0xffcc3322);
        item.stickerBitmap = object;
        return item;
    }

    private ResizeResultRequest run(StickerAction action, StickerItem item) throws Exception {
        BroadcastRegistry.post(StickerServiceAction.KEY, new StickerActionEvent(action));
        BroadcastRegistry.post(StickerServiceListData.KEY, new ArrayItemsEvent((List<StickerItem>) Collections.singletonList(item)));
        Intent intent = new Intent("com.samsung.android.gallery.assistant.app.service.START_SERVICE").setClass(app, StickerService.class);
        Robolectric.buildService(StickerService.class, intent).create().startCommand(0, 1);
        for (int i = 0; i < 200 && BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE) == null; i++) {
            // The service cleans up one second after its last item (a delayed post): let the clock run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return (ResizeResultRequest) BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE);
    }

    /** The saved sticker: the clipped object as a PNG with its transparent ground kept. */
    private static void assertSticker(File file) {
        assertTrue(file.getName().endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertNotNull(saved);
        assertEquals(60, saved.getWidth());
        assertEquals(50, saved.getHeight());
        assertEquals(0, saved.getPixel(2, 2) >>> 24);
        assertEquals(0xffcc3322, saved.getPixel(30, 25));
    }

    @Test
    public void copiesTheClippedObjectToTheClipboard() throws Exception {
        ResizeResultRequest result = run(StickerAction.COPY, clippedItem());
        assertNotNull(result);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        assertNotNull(clip);
        assertEquals("image/png", clip.getDescription().getMimeType(0));
        Uri uri = clip.getItemAt(0).getUri();
        // The app's FileProvider shares the PNG it wrote under files/sticker_copy.
        assertEquals("com.samsung.android.gallery.assistant.app.fileprovider", uri.getAuthority());
        assertSticker(new File(new File(app.getFilesDir(), "sticker_copy"), uri.getLastPathSegment()));
    }

    @Test
    public void pictureWithNoObjectFailsAndWritesNothing() throws Exception {
        // A blank (fully transparent) picture: the object-capture engine finds nothing to cut out of it.
        Bitmap blank = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0);
        File file = new File(folder.getRoot(), "blank.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            blank.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        launch(file);
        StickerItem item = new StickerItem((MediaItem) ImportManager.itemStore.items.get(0));
        ResizeResultRequest result = run(StickerAction.SAVE_AS_IMAGE, item);
        assertNotNull(result);
        assertEquals(0, result.width);
        assertTrue(result.resultPaths.isEmpty());
        File[] now = clipped.listFiles();
        assertEquals(before.size(), now == null ? 0 : now.length);
    }
}
