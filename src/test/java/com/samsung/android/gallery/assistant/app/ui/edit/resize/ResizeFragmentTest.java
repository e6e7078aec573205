package com.samsung.android.gallery.assistant.app.ui.edit.resize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.navigation.NavController;
import app.action2.ImportManager;
import app.assistant.HomeActionList;
import app.assistant.action2.DialogConfirmViewResultEvent;
import app.assistant.action2.ResizeRangeRequest;
import app.broadcast.BroadcastRegistry;
import app.format.SizeFormat;
import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.service.ResizeService;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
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
import start.AppStart;

/** J5: home -> Resize with a JPEG and a PNG -> the image bar dragged to 50% -> Save as copy -> smaller copies. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResizeFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final File outA = new File("/storage/emulated/0/DCIM/GalleryAssistant/ra.jpg");
    private final File outB = new File("/storage/emulated/0/DCIM/GalleryAssistant/rb.png");
    private Application app;
    private ServiceController<ResizeService> service;

    @Before
    public void setUp() {
        app = AppStart.host();
        HomeActionList.reset();
        outA.delete();
        outB.delete();
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
        outA.delete();
        outB.delete();
    }

    /** An 800x600 image of noise, so its encoded size follows its pixel count. */
    static File noisy(File dir, String name, Bitmap.CompressFormat format) throws Exception {
        Random random = new Random(7);
        int[] pixels = new int[800 * 600];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 800, 600, Bitmap.Config.ARGB_8888);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
        return file;
    }

    @Test
    public void halfSizeCopiesFromHome() throws Exception {
        File a = noisy(folder.getRoot(), "ra.jpg", Bitmap.CompressFormat.JPEG);
        File b = noisy(folder.getRoot(), "rb.png", Bitmap.CompressFormat.PNG);
        long sizeA = a.length();
        long sizeB = b.length();
        Activity activity = AppStart.launch(app, AppStart.launchIntent(app, Arrays.asList(a, b)));
        HomeActionList.runUntil(() -> ImportManager.itemStore.size() == 2);
        NavController nav = HomeActionList.open(activity, "Resize");
        assertEquals(R.id.resize_fragment, nav.getCurrentDestination().getId());
        View root = activity.getWindow().getDecorView();
        // The screen has measured its selection (the image option's size text, whose header the screen keeps
        // hidden: only the video option has one, with the codec spinner, HEVC first).
        String total = SizeFormat.format(sizeA + sizeB);
        HomeActionList.runUntil(() -> reads(layOut(root), total));
        assertTrue(reads(root, total));
        assertTrue(shows(root, "HEVC (H.265)"));

        // The image bar (the sheet's first): the user drags its thumb from the right end to the middle, 50%.
        SeekBar imageBar = layOut(root).findViewById(R.id.progress_bar);
        assertEquals(10, imageBar.getProgress());
        drag(imageBar, imageBar.getWidth() - imageBar.getPaddingRight(), imageBar.getWidth() / 2f);
        assertEquals(5, imageBar.getProgress());
        // The label over the thumb shows its estimate: half of each file.
        String estimate = SizeFormat.format(sizeA / 2 + sizeB / 2);
        HomeActionList.runUntil(() -> shows(layOut(root), estimate));
        assertTrue(shows(root, estimate));

        shadowOf(app).clearStartedServices();
        TextView saveAsCopy = layOut(root).findViewById(R.id.bottom_button_second);
        assertEquals("Save as copy", saveAsCopy.getText().toString());
        saveAsCopy.performClick();
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull(start);
        service = Robolectric.buildService(ResizeService.class, start).create().startCommand(0, 1);
        HomeActionList.runUntil(() -> BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE) != null);
        ResizeRangeRequest result = (ResizeRangeRequest) BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE);
        assertNotNull(result);
        assertEquals(new HashSet<>(Arrays.asList(outA.getPath(), outB.getPath())), new HashSet<>(result.resultPaths));
        // Copies of about half the file size (the search stops within 5% of the target), with fewer pixels;
        // the originals stay as they were.
        for (File out : new File[] {outA, outB}) {
            BitmapFactory.Options o = bounds(out);
            assertTrue(out + " " + o.outWidth + "x" + o.outHeight, o.outWidth > 0 && o.outWidth < 800 && o.outHeight < 600);
        }
        assertEquals(sizeA / 2, outA.length(), sizeA * 0.05);
        assertEquals(sizeB / 2, outB.length(), sizeB * 0.05);
        assertEquals(sizeA, a.length());
        assertEquals(sizeB, b.length());
        assertEquals(800, bounds(a).outWidth);
    }

    /** Whether a shown text of the screen reads so. */
    static boolean shows(View view, String text) {
        return has(view, text, true);
    }

    /** Whether a text of the screen, shown or not, reads so. */
    static boolean reads(View view, String text) {
        return has(view, text, false);
    }

    private static boolean has(View view, String text, boolean shown) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString()) && (!shown || view.isShown());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text, shown)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A finger down at fromX, moved to toX and lifted, on the bar's middle line. */
    static void drag(View bar, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, toX, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, toX, y, 0));
    }

    static BitmapFactory.Options bounds(File f) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getPath(), o);
        return o;
    }

    private static View layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return root;
    }
}
