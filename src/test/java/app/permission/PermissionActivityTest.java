/*
 * Starts the app the way the device does, LauncherActivity first and then the MainActivity it
 * starts, and checks two permission paths. With all-files access off, the main screen opens the
 * all-files access settings for this package and finishes on the third check still without access.
 * With the media permissions denied, repeated resumes bring up a permission dialog whose positive
 * button opens the app's details settings and finishes the activity. AllFilesAccess.granted is
 * static, so restore sets it back after each test.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import app.broadcast.BroadcastRegistry;
import app.dialog3.PermissionDialogFragment;
import com.samsung.android.gallery.assistant.app.activity.launcher.LauncherActivity;
import com.samsung.android.gallery.assistant.app.activity.main.MainActivity;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import start.AllFilesAccess;
import start.AppStart;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    private Application app;

    @Before
    public void start() {
        BroadcastRegistry.stickyEvents.clear();
        app = AppStart.host();
    }

    @After
    public void restore() {
        AllFilesAccess.granted = true;
    }

    /** The start as the device runs it: LauncherActivity, then MainActivity. */
    private ActivityController<MainActivity> startMain() {
        // setup takes the launcher through create, start and resume; the MainActivity intent it
        // started is then taken from the application's queue of started activities.
        Robolectric.buildActivity(LauncherActivity.class, AppStart.launchIntent(app, Collections.emptyList())).setup();
        Intent main = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    @Test
    public void withoutAllFilesAccessAsksSettingsThenFinishes() {
        AllFilesAccess.granted = false;
        ActivityController<MainActivity> controller = startMain();
        MainActivity activity = controller.get();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        // The data is a package URI naming this app, so the settings page opens on this app's own
        // entry.
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());
        // Two checks (start and resume) keep it open; the third still without access finishes it.
        assertFalse(activity.isFinishing());
        controller.pause().resume();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedMediaPermissionShowsDialogThatOpensAppSettings() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<MainActivity> controller = startMain();
        MainActivity activity = controller.get();
        // The request and each resume count as attempts; at three the state is denied.
        controller.pause().resume();
        // Idles the looper so the dialog fragment's pending transaction runs before isAdded is
        // checked.
        ShadowLooper.idleMainLooper();
        PermissionDialogFragment dialog = activity.permissionDialog;
        assertTrue(dialog != null && dialog.isAdded());
        // A volume key pressed while the dialog shows leaves the screen open.
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(activity.isFinishing());
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Other activities may have been started before the settings one, so the queue is drained
        // until the details-settings intent is found; next is null if none matched.
        while (next != null && !"android.settings.APPLICATION_DETAILS_SETTINGS".equals(next.getAction())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("package:" + app.getPackageName(), next.getData().toString());
        assertTrue(activity.isFinishing());
    }
}
