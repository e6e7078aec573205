/*
 * The start: runs the app under Robolectric (its host) as the device starts it. The host's part is done here as a
 * device and a user would do it: the platform and vendor media providers (stand-ins) are registered, the permissions are granted,
 * the files named on the command line are added to the provider, and LauncherActivity gets the launcher intent or,
 * with files, an intent whose `selectedItems` are their media Uris. It prints what the screen it reaches shows and
 * saves a PNG of it.
 *
 *   mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.files=a.jpg,b.png] [-Dstart.png=out.png] [-Dstart.log=true]
 */
package start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.action2.ImportManager;
import com.samsung.android.gallery.assistant.app.activity.launcher.LauncherActivity;
import host.provider.MediaProviderStandIn;
import host.provider.MediaStoreStandIn;
import host.provider.TrashProviderStandIn;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** The host's side of a start: platform media, vendor media and trash providers registered, permissions granted (all-files access: AllFilesAccess). */
    public static Application host() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaProviderStandIn.class, MediaProviderStandIn.AUTHORITY);
        Robolectric.setupContentProvider(TrashProviderStandIn.class, TrashProviderStandIn.AUTHORITY);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStoreStandIn.AUTHORITY);
        // The platform player as on a device: a call its state does not allow (a seek before any media) puts it in
        // its error state and reports the error, where Robolectric's default goes on without media and fails.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        return app;
    }

    /** The intent the device gives LauncherActivity: the launcher's, or a share of the given files' media Uris. */
    public static Intent launchIntent(Application app, List<File> files) {
        Intent intent = new Intent(app, LauncherActivity.class);
        if (files.isEmpty()) {
            return intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        }
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            long id = ContentUris.parseId(MediaProviderStandIn.addFile(app.getContentResolver(), file));
            String kind = file.getName().toLowerCase().endsWith(".mp4") ? "video" : "images";
            uris.add(Uri.parse("content://media/external/" + kind + "/media/" + id));
        }
        return intent.setAction(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra("selectedItems", uris)
                .putExtra("selected_number", uris.size());
    }

    /** A solid-colour PNG image file, as a tester makes one. */
    public static File image(File dir, String name, int width, int height) throws java.io.IOException {
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Deletes the backups an overwrite made of the originals (NonDestructiveManager: <hash of content>_<size>.<ext>). */
    public static void deleteBackups(List<String> hashes) {
        for (String hash : hashes) {
            File[] backups = new File("/data/sec/photoeditor/secondary/internal").listFiles((dir, n) -> n.startsWith(hash + "_"));
            for (File backup : backups == null ? new File[0] : backups) {
                backup.delete();
            }
        }
    }

    /** Runs LauncherActivity with the intent and follows the activities it starts; returns the last one. */
    public static Activity launch(Application app, Intent intent) {
        Activity activity = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null && next.getComponent() != null) {
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                break;
            }
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.log")) {
            ShadowLog.stream = System.out;
        }
        Application app = host();
        List<File> files = new ArrayList<>();
        for (String name : System.getProperty("start.files", "").split(",")) {
            if (!name.isBlank()) {
                files.add(new File(name.trim()).getAbsoluteFile());
            }
        }
        Activity screen = launch(app, launchIntent(app, files));
        System.out.println("screen: " + screen.getClass().getSimpleName());
        System.out.println("title: " + screen.getTitle());
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("texts: " + texts);
        System.out.println("items: " + ImportManager.itemStore.size());
        File png = new File(System.getProperty("start.png", "target/start.png")).getAbsoluteFile();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png);
    }

    public static void collectTexts(View view, List<String> texts) {
        if (Boolean.getBoolean("start.tree")) System.out.println("V " + view.getClass().getSimpleName() + " " + view.getVisibility() + " " + view.getWidth() + "x" + view.getHeight() + " " + (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : ""));
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
