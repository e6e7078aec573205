/*
 * Drives RotateService under Robolectric through its START, STOP, CONTINUE and unknown actions,
 * and checks the notifications, the self-stop and the saved files each one leaves. Each test
 * writes real PNGs into a temporary folder and turns them into RotateItems through the launch
 * intent and MediaRepository. It then starts the service as the presenter does: the item list is
 * broadcast first and the START_SERVICE intent follows. Work runs on the service's own looper and
 * the main looper, which the tests idle by hand. Outputs land in the shared gallery folder, so
 * tearDown deletes them.
 */
package com.samsung.android.gallery.assistant.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import app.assistant.action2.ItemsEvent;
import app.assistant.action2.RotateListData;
import app.broadcast.BroadcastRegistry;
import app.media.MediaRepository;
import com.samsung.android.gallery.assistant.app.model.RotateItem;
import androidx.recyclerview.widget.RecyclerView;
import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.activity.result.ResultEditActivity;
import androidx.fragment.app.FragmentActivity;
import com.samsung.android.gallery.assistant.app.activity.main.MainActivity;
import java.io.File;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.robolectric.shadows.ShadowLooper;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.StringJoiner;
import media.MediaItem;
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

/** A service started with its START action shows its progress; STOP interrupts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RotateServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    /**
     * Result files reported by runs that finish; they are written outside the temporary folder, so
     * the rule's cleanup never reaches them.
     */
    private final List<File> outputs = new ArrayList<>();

    @After
    public void tearDown() {
        for (File file : outputs) {
            file.delete();
        }
        // A stopped run may have saved its first item already: r0.png, r0(1).png, ...
        File[] saved = new File("/storage/emulated/0/DCIM/GalleryAssistant").listFiles((dir, name) -> name.matches("r\\d(\\(\\d+\\))?\\.png"));
        // listFiles gives null when the gallery folder does not exist, so an empty array stands in
        // and the loop does nothing.
        for (File file : saved == null ? new File[0] : saved) {
            file.delete();
        }
    }

    @Before
    public void setUp() {
        app = AppStart.host();
        // Clearing every sticky event drops the lists and results an earlier test left, so a
        // service started here reads only this test's broadcast.
        BroadcastRegistry.stickyEvents.clear();
    }

    /**
     * Builds count items, each for a fresh 16x8 PNG named r0.png, r1.png and so on, so the names
     * match the tearDown pattern. The ids are joined with commas and loaded in a single
     * MediaRepository call.
     */
    private ArrayList<RotateItem> rotateItems(int count) throws Exception {
        StringJoiner ids = new StringJoiner(",");
        for (int i = 0; i < count; i++) {
            File file = new File(folder.getRoot(), "r" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ArrayList<File> one = new ArrayList<>();
            one.add(file);
            Intent share = AppStart.launchIntent(app, one);
            // Building a launch intent for one file yields a Uri in its selectedItems extra; its
            // last path segment is taken as that item's id.
            ids.add(share.<android.net.Uri>getParcelableArrayListExtra("selectedItems").get(0).getLastPathSegment());
        }
        ArrayList<RotateItem> items = new ArrayList<>();
        for (MediaItem item : new MediaRepository(0).loadById(ids)) {
            RotateItem rotate = new RotateItem(item);
            // Every loaded item gets a rotate value of 1 before it is handed to the service.
            rotate.setRotate(1);
            items.add(rotate);
        }
        return items;
    }

    /** As RotatePresenter.startRotateService: the list as sticky LIST_DATA_ROTATE, then START_SERVICE. */
    private ServiceController<RotateService> start(ArrayList<RotateItem> items) {
        BroadcastRegistry.INSTANCE.broadcast(RotateListData.LIST_DATA_ROTATE, new ItemsEvent(items));
        Intent intent = new Intent("com.samsung.android.gallery.assistant.app.service.START_SERVICE");
        // The explicit component routes the intent to RotateService; buildService constructs the
        // service directly either way.
        intent.setClassName("com.samsung.android.gallery.assistant.app", RotateService.class.getName());
        // With isKeepOrigin true the run writes new files instead of replacing the sources; those
        // are what tearDown removes.
        intent.putExtra("isKeepOrigin", Boolean.TRUE);
        // Flags 0 and start id 1; later commands on the same controller use start ids 2 and 3.
        return Robolectric.buildService(RotateService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void startPostsProgressAndStopInterrupts() throws Exception {
        ArrayList<RotateItem> items = rotateItems(2);
        // Guards that both ids resolved; with fewer items, the totalCount check below would fail
        // for the wrong reason.
        assertEquals(2, items.size());
        ServiceController<RotateService> controller = start(items);
        RotateService service = controller.get();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The progress notification's id is the hash code of the string "RotateService", so the
        // lookup repeats that computation.
        Notification progress = shadowOf(manager).getNotification("RotateService".hashCode());
        assertNotNull(progress);
        assertEquals("UtilityNotification", progress.getChannelId());
        assertEquals(2, service.getServiceProgress().totalCount);

        Intent stop = new Intent("com.samsung.android.gallery.assistant.app.service.STOP_SERVICE");
        // withIntent delivers STOP to the same service instance that is already running.
        controller.withIntent(stop).startCommand(0, 2);
        assertTrue(service.interrupted);
        // Idle, then advance the clock two seconds for delayed posts, then idle again so anything
        // those posts queued also runs; only then are the self-stop and the cancelled notification
        // checked.
        shadowOf(service.looper).idle();
        shadowOf(service.looper).idleFor(Duration.ofSeconds(2));
        shadowOf(service.looper).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(shadowOf(manager).getNotification("RotateService".hashCode()));
    }

    /** A stop while an overwrite holds its file waits for it; the release then ends the service. */
    @Test
    public void stopDuringOverwriteEndsOnceReleased() throws Exception {
        ServiceController<RotateService> controller = start(rotateItems(2));
        RotateService service = controller.get();
        // as BurstSaveTask.onSaveFinished brackets an overwrite
        service.getProcessor().callback.onBlockCancelled();
        controller.withIntent(new Intent("com.samsung.android.gallery.assistant.app.service.STOP_SERVICE")).startCommand(0, 2);
        shadowOf(service.looper).idle();
        // While the block holds, the stop is deferred and the service has not ended.
        assertFalse(service.ended);
        // The release lets the deferred stop go ahead, which the clock advance below lets run.
        service.getProcessor().callback.onReleaseCancelled();
        shadowOf(service.looper).idleFor(Duration.ofSeconds(2));
        shadowOf(service.looper).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void runToEndPostsCompletionThatOpensResults() throws Exception {
        ServiceController<RotateService> controller = start(rotateItems(1));
        RotateService service = controller.get();
        // Polls up to 100 times with 50 ms sleeps (about 5 s) while the save runs, leaving early
        // once ended turns true.
        for (int i = 0; i < 100 && !service.ended; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(service.ended);
        shadowOf(service.looper).idleFor(Duration.ofSeconds(2));
        shadowOf(service.looper).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNull(shadowOf(manager).getNotification("RotateService".hashCode()));
        // The completion notification uses its own fixed id, separate from the progress one, which
        // is gone by now.
        Notification done = shadowOf(manager).getNotification(1399561033);
        assertEquals("UtilityNotification", done.getChannelId());
        // getSavedIntent reads the intent wrapped in the notification's PendingIntent.
        Intent open = shadowOf(done.contentIntent).getSavedIntent();
        String[] paths = open.getStringArrayExtra("path_list");
        assertEquals(1, paths.length);
        File output = new File(paths[0]);
        // Recorded before the existence check, so tearDown deletes the file even if the assertions
        // fail.
        outputs.add(output);
        assertTrue(output.exists());
        assertEquals("ROTATE", open.getStringExtra("action_name"));

        // the service had the output scanned into the media provider; the tap opens the result list
        ResultEditActivity result = Robolectric.buildActivity(ResultEditActivity.class, open).setup().get();
        RecyclerView list = result.findViewById(R.id.view_list);
        // Rows load asynchronously; this polls up to 40 times (about 2 s) until the list shows a
        // child.
        for (int i = 0; i < 40 && list.getChildCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertFalse(result.isFinishing());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void unknownActionStopsTheService() {
        // An action the service does not handle; the test expects it to stop itself.
        ServiceController<RotateService> controller =
                Robolectric.buildService(RotateService.class, new Intent("some.OTHER_ACTION")).create().startCommand(0, 1);
        // The stop is posted to the service's looper, so it runs only once that looper is idled.
        shadowOf(controller.get().looper).idle();
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    /** The tap on the progress notification opens MainActivity, which continues the running service: its dialog shows again. */
    @Test
    public void notificationTapContinuesTheRunningService() throws Exception {
        ServiceController<RotateService> controller = start(rotateItems(2));
        // The progress notification's tap intent names the running service, which MainActivity
        // uses to continue it.
        Intent tap = shadowOf(controller.get().notificationHelper.notificationBuilder.contentIntent).getSavedIntent();
        assertEquals("RotateService", tap.getStringExtra("running_service_name"));
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();

        Intent next = shadowOf(app).getNextStartedService();
        assertEquals("com.samsung.android.gallery.assistant.app.service.CONTINUE_SERVICE", next.getAction());
        assertEquals(RotateService.class.getName(), next.getComponent().getClassName());
        // The ROTATE fragment is absent until the service handles CONTINUE, showing that the
        // service, not MainActivity, brings the dialog back.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ROTATE"));
        controller.withIntent(next).startCommand(0, 3);
        ShadowLooper.idleMainLooper();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("ROTATE"));
        // Waits for the run to end so that resultPaths is complete before the outputs are
        // collected for deletion.
        for (int i = 0; i < 100 && !controller.get().ended; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        outputs.addAll(outputsOf(controller.get()));
    }

    /**
     * resultPaths holds plain Objects; each one becomes a File through its toString.
     */
    private static List<File> outputsOf(RotateService service) {
        List<File> files = new ArrayList<>();
        for (Object path : service.getServiceProgress().resultPaths) {
            files.add(new File(path.toString()));
        }
        return files;
    }
}
