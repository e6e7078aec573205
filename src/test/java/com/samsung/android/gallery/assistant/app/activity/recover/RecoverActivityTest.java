/*
 * Builds two small HEIF files byte by byte: one whose meta box lacks the 4 version/flags bytes,
 * and one complete. Both are registered with the media provider and RecoverActivity is opened. The
 * list must show only the broken file. After the convert button is clicked and the list empties,
 * the broken file must be byte-for-byte the good layout, the good file must be untouched and a
 * "recovered" toast must be shown. Background work is awaited by repeatedly idling the main looper
 * with short sleeps.
 */
package com.samsung.android.gallery.assistant.app.activity.recover;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.broadcast.BroadcastRegistry;
import com.samsung.android.gallery.assistant.R;
import heif.HeifSyntaxEditorImpl;
import host.provider.MediaProviderStandIn;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import start.AppStart;

/** RecoverActivity lists the broken HEIF files and its convert button mends them in place. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecoverActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = AppStart.host();
        // stickyEvents is static; clearing it stops events left by earlier tests in the same
        // process from being replayed into this activity.
        BroadcastRegistry.stickyEvents.clear();
    }

    /**
     * Writes one box: a 4-byte big-endian size that counts the 8-byte header, the first 4 bytes of
     * type, then the body. Each write(int) keeps only the low 8 bits, so the shifts emit bytes
     * from most to least significant.
     */
    private static void box(ByteArrayOutputStream out, String type, byte[] body) {
        int size = 8 + body.length;
        out.write(size >>> 24); out.write(size >>> 16); out.write(size >>> 8); out.write(size);
        out.write(type.getBytes(StandardCharsets.ISO_8859_1), 0, 4);
        out.write(body, 0, body.length);
    }

    /** A small HEIF file: ftyp, meta (hdlr, iloc -> the 4 bytes in mdat), mdat; brokenMeta leaves out meta's version/flags. */
    static byte[] heif(boolean brokenMeta) {
        ByteArrayOutputStream ftyp = new ByteArrayOutputStream();
        box(ftyp, "ftyp", "heic\0\0\0\0mif1heic".getBytes(StandardCharsets.ISO_8859_1));
        ByteArrayOutputStream hdlr = new ByteArrayOutputStream();
        box(hdlr, "hdlr", new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 'p', 'i', 'c', 't', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        // Meta's size is its header (8), plus version/flags (4) unless broken, plus hdlr and iloc
        // (8 + 22 body = 30). With a 25-byte hdlr body (hdlr = 33) this gives 75 for the good file
        // and 71 for the broken one.
        int metaSize = 8 + (brokenMeta ? 0 : 4) + hdlr.size() + 30;
        // The mdat body starts after ftyp, meta and mdat's own 8-byte header. With ftyp = 24 that
        // gives 24 + 75 + 8 = 107 for the good file and 103 for the broken one; the offset is
        // written into iloc as two bytes.
        int dataOffset = ftyp.size() + metaSize + 8;
        ByteArrayOutputStream iloc = new ByteArrayOutputStream();
        box(iloc, "iloc", new byte[] {0, 0, 0, 0, 0x44, 0, 0, 1, 0, 1, 0, 0, 0, 1,
                0, 0, (byte) (dataOffset >>> 8), (byte) dataOffset, 0, 0, 0, 4});
        ByteArrayOutputStream metaBody = new ByteArrayOutputStream();
        // The only difference between the two layouts is these 4 zero bytes; the sizes and offset
        // above already account for them, so every box stays consistent.
        if (!brokenMeta) {
            metaBody.write(new byte[4], 0, 4);
        }
        metaBody.write(hdlr.toByteArray(), 0, hdlr.size());
        metaBody.write(iloc.toByteArray(), 0, iloc.size());
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        file.write(ftyp.toByteArray(), 0, ftyp.size());
        box(file, "meta", metaBody.toByteArray());
        box(file, "mdat", new byte[] {'a', 'b', 'c', 'd'});
        return file.toByteArray();
    }

    private File write(String name, byte[] data) throws Exception {
        File file = new File(folder.getRoot(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        MediaProviderStandIn.addFile(app.getContentResolver(), file);
        return file;
    }

    static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Each round runs queued main-looper work and then sleeps 50 ms, giving background threads
     * time to post their results.
     */
    private static void settle(int times) throws Exception {
        for (int i = 0; i < times; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    @Test
    public void convertMendsBrokenHeifInPlace() throws Exception {
        File broken = write("broken.heic", heif(true));
        File good = write("good.heic", heif(false));
        // The two files are first confirmed to be told apart by syntaxOf, so any later change to
        // the broken file is due to the recovery.
        assertEquals(2, HeifSyntaxEditorImpl.syntaxOf(broken));
        assertEquals(1, HeifSyntaxEditorImpl.syntaxOf(good));

        RecoverActivity activity = Robolectric.buildActivity(RecoverActivity.class, new Intent(app, RecoverActivity.class)).setup().get();
        settle(20);
        assertFalse(activity.isFinishing());
        RecyclerView list = activity.findViewById(R.id.view_list);
        // The list binds its rows asynchronously; this waits up to 40 rounds for a first row. Only
        // the broken file is expected in it.
        for (int i = 0; i < 40 && list.getChildCount() == 0; i++) {
            settle(1);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, list.getChildCount());
        byte[] goodBefore = Files.readAllBytes(good.toPath());

        activity.findViewById(R.id.button_recover).performClick();
        // Recovery runs in the background; this waits up to 60 rounds for the broken file to leave
        // the list.
        for (int i = 0; i < 60 && list.getAdapter().getItemCount() > 0; i++) {
            settle(1);
        }

        assertEquals(1, HeifSyntaxEditorImpl.syntaxOf(broken));
        // The mended file must equal a freshly built good layout exactly, so the version/flags
        // bytes are added and the meta size and iloc offset are rewritten to match.
        assertArrayEquals(heif(false), Files.readAllBytes(broken.toPath()));
        assertArrayEquals(goodBefore, Files.readAllBytes(good.toPath()));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.heif_recovered), ShadowToast.getTextOfLatestToast());
    }
}
