package com.samsung.android.gallery.assistant.app.ui.edit.resize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import app.action2.ImportManager;
import app.assistant.HomeActionList;
import app.assistant.action2.DialogConfirmViewResultEvent;
import app.assistant.action2.ResizeRangeRequest;
import app.broadcast.BroadcastRegistry;
import app.format.SizeFormat;
import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.service.ResizeService;
import com.samsung.android.gallery.assistant.app.ui.container.viewer.ViewerFragment;
import decoration.ItemSpacingDecoration;
import host.provider.MediaProviderStandIn;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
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
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import start.AppStart;

/**
 * Home -> Resize with a JPEG and a PNG -> the image bar dragged to 50% -> Save as copy -> smaller copies, and the
 * result dialog's sizes before and after. A video goes through the video bar to the transcoder.
 */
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
        // The device's codec list (CodecHelper keeps the first it reads): an HEVC encoder and an AVC decoder.
        for (String[] codec : new String[][] {{"c2.hevc.encoder", MediaFormat.MIMETYPE_VIDEO_HEVC}, {"c2.avc.decoder", MediaFormat.MIMETYPE_VIDEO_AVC}}) {
            boolean encoder = codec[0].endsWith("encoder");
            MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
            level.profile = encoder ? MediaCodecInfo.CodecProfileLevel.HEVCProfileMain : MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
            level.level = encoder ? MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel41 : MediaCodecInfo.CodecProfileLevel.AVCLevel41;
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(codec[0]).setIsEncoder(encoder)
                    .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                            .setMediaFormat(MediaFormat.createVideoFormat(codec[1], 1920, 1080)).setIsEncoder(encoder)
                            .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface})
                            .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {level}).build()).build());
        }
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
        HomeActionList.runUntil(() -> reads(HomeActionList.layOutScreen(activity), total));
        assertTrue(reads(root, total));
        assertTrue(shows(root, "HEVC (H.265)"));
        // The list shows both pictures, selected; a tap unselects one, a second tap selects it again.
        HomeActionList.runUntil(() -> HomeActionList.editList(activity).getChildCount() == 2);
        assertEquals(2, HomeActionList.editList(activity).getChildCount());
        assertEquals("2 selected, All", HomeActionList.header(activity));
        assertEquals("1 selected", HomeActionList.tap(activity, 0));
        assertEquals("2 selected, All", HomeActionList.tap(activity, 0));
        // A picture's expand opens the viewer; back returns to the list.
        HomeActionList.editList(activity).getChildAt(0).findViewById(R.id.expand_button).performClick();
        HomeActionList.runUntil(() -> nav.getCurrentDestination().getId() == R.id.dest_viewer_fragment);
        assertEquals(R.id.dest_viewer_fragment, nav.getCurrentDestination().getId());
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        HomeActionList.runUntil(() -> nav.getCurrentDestination().getId() == R.id.resize_fragment
                && HomeActionList.editList(activity).getChildCount() == 2);
        assertEquals(2, HomeActionList.editList(activity).getChildCount());

        // The image bar (the sheet's first): the user drags its thumb from the right end to the middle, 50%.
        SeekBar imageBar = HomeActionList.layOutScreen(activity).findViewById(R.id.progress_bar);
        assertEquals(10, imageBar.getProgress());
        drag(imageBar, imageBar.getWidth() - imageBar.getPaddingRight(), imageBar.getWidth() / 2f);
        assertEquals(5, imageBar.getProgress());
        // The label over the thumb shows its estimate: "About" half of each file.
        String estimate = SizeFormat.format(sizeA / 2 + sizeB / 2);
        HomeActionList.runUntil(() -> shows(HomeActionList.layOutScreen(activity), estimate));
        assertTrue(shows(root, estimate) && shows(root, "About"));

        shadowOf(app).clearStartedServices();
        TextView saveAsCopy = HomeActionList.layOutScreen(activity).findViewById(R.id.bottom_button_second);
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
        // The result dialog: the selection's size -> the copies' size (their media rows, added by the scan).
        String sizes = "Size: " + SizeFormat.format(sizeA + sizeB) + " → " + SizeFormat.format(outA.length() + outB.length());
        HomeActionList.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), sizes));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), sizes));
    }

    /**
     * A picture's media row is deleted while the viewer is shown: the list reloads behind it, and back shows the
     * other picture.
     */
    @Test
    public void deletedPictureWhileInTheViewerLeavesTheOther() throws Exception {
        Intent intent = AppStart.launchIntent(app, Arrays.asList(noisy(folder.getRoot(), "da.jpg", Bitmap.CompressFormat.JPEG),
                noisy(folder.getRoot(), "db.jpg", Bitmap.CompressFormat.JPEG)));
        Uri first = (Uri) intent.getParcelableArrayListExtra("selectedItems").get(0);
        Activity activity = AppStart.launch(app, intent);
        HomeActionList.runUntil(() -> ImportManager.itemStore.size() == 2);
        NavController nav = HomeActionList.open(activity, "Resize");
        HomeActionList.runUntil(() -> HomeActionList.editList(activity).getChildCount() == 2);
        HomeActionList.editList(activity).getChildAt(0).findViewById(R.id.expand_button).performClick();
        HomeActionList.runUntil(() -> HomeActionList.screen(activity) instanceof ViewerFragment && HomeActionList.screen(activity).isResumed());
        assertTrue(HomeActionList.screen(activity).isResumed());
        app.getContentResolver().delete(Uri.withAppendedPath(MediaProviderStandIn.MEDIA_URI, first.getLastPathSegment()), null, null);
        HomeActionList.runUntil(() -> ImportManager.itemStore.size() == 1);
        assertEquals(1, ImportManager.itemStore.size());
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        HomeActionList.runUntil(() -> nav.getCurrentDestination().getId() == R.id.resize_fragment
                && HomeActionList.editList(activity) != null && HomeActionList.header(activity).equals("1 selected, All"));
        assertEquals(R.id.resize_fragment, nav.getCurrentDestination().getId());
        assertEquals(1, HomeActionList.editList(activity).getChildCount());
        assertEquals("1 selected, All", HomeActionList.header(activity));
        // The list, shown again, keeps its one spacing between items.
        assertEquals(1, spacings(HomeActionList.editList(activity)));
    }

    /**
     * A 640x480 AVC video at 30 fps dragged to half on the video bar: the job's transcoder (VideoTranscoder) gets
     * its bit rate, frame rate and codec and starts; with no codec to run on this host it fails with its own error.
     */
    @Test
    public void videoReachesTheTranscoder() throws Exception {
        File video = new File(folder.getRoot(), "rv.mp4");
        Files.write(video.toPath(), new byte[4096]);
        // What the device's media framework reads from the file (Robolectric reads no real video).
        int[] keys = {MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, MediaMetadataRetriever.METADATA_KEY_MIMETYPE,
                MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
                MediaMetadataRetriever.METADATA_KEY_DURATION};
        String[] values = {"yes", "video/mp4", "640", "480", "3000"};
        for (int i = 0; i < keys.length; i++) {
            ShadowMediaMetadataRetriever.addMetadata(video.getPath(), keys[i], values[i]);
        }
        MediaFormat track = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 640, 480);
        track.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), track, new byte[1024]);
        Activity activity = AppStart.launch(app, AppStart.launchIntent(app, Collections.singletonList(video)));
        HomeActionList.runUntil(() -> ImportManager.itemStore.size() == 1);
        HomeActionList.open(activity, "Resize");
        View root = HomeActionList.layOutScreen(activity);
        // The video bar: the sheet's second option, after the divider.
        ViewGroup sheet = (ViewGroup) root.findViewById(R.id.view_divider).getParent();
        SeekBar videoBar = sheet.getChildAt(sheet.getChildCount() - 1).findViewById(R.id.progress_bar);
        drag(videoBar, videoBar.getWidth() - videoBar.getPaddingRight(), videoBar.getWidth() / 2f);
        shadowOf(app).clearStartedServices();
        ShadowLog.clear();
        ((TextView) HomeActionList.layOutScreen(activity).findViewById(R.id.bottom_button_second)).performClick();
        service = Robolectric.buildService(ResizeService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        HomeActionList.runUntil(() -> BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE) != null);
        assertTrue(((ResizeRangeRequest) BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE)).resultPaths.isEmpty());
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            log.append(item.tag).append(": ").append(item.msg).append('\n');
        }
        assertTrue(log.toString(), log.toString().matches("(?s).*TranscodeJob: Start task: .*bitrate=[1-9]\\d*, fps=30, .*videoCodec=video/hevc.*"
                + "TranscodeLib: transcode failed: java.lang.IllegalStateException: Video re-encoding needs the device video codecs.*"));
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

    /** How many item spacings the list has. */
    static int spacings(RecyclerView list) {
        int n = 0;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            n += list.getItemDecorationAt(i) instanceof ItemSpacingDecoration ? 1 : 0;
        }
        return n;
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
}
