/*
 * Drives the clipper screen from the home list to a saved result and checks the output's pixels.
 * Each test writes a picture with a known red block and launches the app with it. It then picks an
 * entry of the clipper's Save menu and builds the StickerService by hand from the intent the
 * screen started. It waits for the sticky result event and the result dialog before following the
 * dialog's OK. The fields `service` and `saved` carry what a test created to `tearDown`, and the
 * two `shows` overloads search view trees for a given bitmap or text.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import app.action2.ImportManager;
import app.assistant.HomeActionList;
import app.assistant.action2.DialogConfirmViewResultEvent;
import app.assistant.action2.ResizeResultRequest;
import app.broadcast.BroadcastRegistry;
import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.model.StickerItem;
import com.samsung.android.gallery.assistant.app.service.StickerService;
import com.samsung.android.gallery.assistant.app.ui.edit.sticker.result.ResultStickerFragment;
import com.samsung.android.gallery.assistant.common.model.StickerResItem;
import host.photoeditor.MyStickerServiceStandIn;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import start.AppStart;

/**
 * Home -> Clipper with a picture -> the clipper screen shows its preview (ClipperTask with the object-capture
 * stand-in) -> Save -> "Save as picture" -> the sticker service, started by the screen, saves the cut-out object as a
 * PNG under DCIM/Clipped images -> the result dialog's OK opens the result screen with it.
 * "Save as sticker" instead hands the cut-out to the photo editor's sticker service (stand-in, bound by the service) and
 * the result dialog's OK shows ResultStickerFragment with it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerFragmentTest {
    /**
     * Holds the source picture for one test; the rule deletes it after that test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    /**
     * Kept so `tearDown` can destroy the service; it stays null if a test fails before building
     * it.
     */
    private ServiceController<StickerService> service;
    /**
     * The PNG the service writes under external storage, outside the temporary folder, so
     * `tearDown` deletes it; only the picture test sets it.
     */
    private File saved;

    @Before
    public void setUp() {
        app = AppStart.host();
        // Runs before each test so every test starts from the reset state of `HomeActionList`.
        HomeActionList.reset();
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
        if (saved != null) {
            saved.delete();
        }
    }

    /** A 120x90 picture: a red 60x50 object at (30, 20) on a transparent ground. */
    private File picture() throws Exception {
        // ARGB_8888 keeps an alpha channel, which the transparent ground needs.
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        // Colour 0 has alpha 0, so every pixel starts fully transparent.
        bitmap.eraseColor(0);
        // Rows 20 to 69 and columns 30 to 89 give the 60x50 block, whose centre (60, 45) is the
        // pixel the tests check.
        for (int y = 20; y < 70; y++) {
            for (int x = 30; x < 90; x++) {
                bitmap.setPixel(x, y, 0xffcc3322);
            }
        }
        File file = new File(folder.getRoot(), "object.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and the quality argument is ignored for it, so the exact colour and
            // alpha survive for the pixel checks.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Whether the view or one of its children shows this bitmap. */
    private static boolean shows(View view, Bitmap bitmap) {
        // Matches by identity, not by pixel content, so the view must hold that very Bitmap
        // instance.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap() == bitmap;
        }
        // Depth-first search that stops at the first matching descendant.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), bitmap)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static ResizeResultRequest result() {
        // Only peeks at the sticky event, so repeated calls see the same request; it returns null
        // until the service has posted one.
        return (ResizeResultRequest) BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE);
    }

    @Test
    public void clipperSavesTheCutObjectAsPicture() throws Exception {
        Activity activity = AppStart.launch(app, AppStart.launchIntent(app, Collections.singletonList(picture())));
        // Waits until the import holds the one picture, so the Clipper screen opens with an item
        // to cut out.
        HomeActionList.runUntil(() -> ImportManager.itemStore.size() == 1);
        NavController nav = HomeActionList.open(activity, "Clipper");
        assertEquals(R.id.sticker_fragment, nav.getCurrentDestination().getId());
        StickerFragment screen = (StickerFragment) HomeActionList.screen(activity);

        // The preview: the object found by the capture engine, outlined, shown in the item's row.
        StickerItem item = (StickerItem) screen.getViewModel().getStickerRepository().items.get(0);
        RecyclerView list = activity.findViewById(R.id.view_list);
        // Each pass lays the screen out again, because the RecyclerView creates its rows only
        // during layout; the loop ends once the bitmap is loaded and bound to the single row.
        HomeActionList.runUntil(() -> {
            HomeActionList.layOutScreen(activity);
            return item.imageBitmap != null && list.getChildCount() == 1 && shows(list.getChildAt(0), item.imageBitmap);
        });
        assertTrue(shows(list.getChildAt(0), item.imageBitmap));
        // The item starts out selected.
        assertEquals(Collections.singletonList(item), screen.getViewModel().getStickerRepository().selectedItems());
        // A tap on the picture unselects it, a second tap selects it again.
        assertEquals("0 selected", HomeActionList.tap(activity, 0));
        assertEquals("1 selected, All", HomeActionList.tap(activity, 0));
        assertEquals(Collections.singletonList(item), screen.getViewModel().getStickerRepository().selectedItems());

        // The item's expand opens the viewer; back returns to the list, which still holds the picture (it loads once).
        list.getChildAt(0).findViewById(R.id.expand_button).performClick();
        // Waits for a different fragment to become the screen and for it to resume.
        HomeActionList.runUntil(() -> HomeActionList.screen(activity) != screen && HomeActionList.screen(activity).isResumed());
        assertEquals(R.id.dest_viewer_fragment, nav.getCurrentDestination().getId());
        assertTrue(HomeActionList.screen(activity).isResumed());
        ((FragmentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        HomeActionList.runUntil(() -> nav.getCurrentDestination().getId() == R.id.sticker_fragment && screen.getView() != null);
        // Lets main-thread work posted after the return run before the list is laid out and
        // counted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        HomeActionList.layOutScreen(activity);
        // Looks the list up again rather than reusing `list`, since the returning screen may hold
        // a new view; a count of 1 shows the item was kept.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.view_list)).getChildCount());

        // Save -> its menu's "Save as picture".
        activity.findViewById(R.id.save_button).performClick();
        // The Save button shows its menu as a popup window, which the shadow records as the latest
        // one.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView menu = (ListView) popup.getContentView();
        // The row is found by title, so the menu's order does not matter; it stays -1 if no title
        // matches, and the assertion below fails.
        int row = -1;
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if ("Save as picture".contentEquals(((MenuItem) menu.getAdapter().getItem(i)).getTitle())) {
                row = i;
            }
        }
        assertTrue(row >= 0);
        // The clicked view is null; position and id are both the row.
        menu.performItemClick(null, row, row);

        // The service the screen started (the system would run it).
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(StickerService.class.getName(), started.getComponent().getClassName());
        // `startCommand(0, 1)` passes no flags and start id 1, the way the system would deliver
        // the first start.
        service = Robolectric.buildService(StickerService.class, started).create().startCommand(0, 1);
        // Waits for both the event and the dialog's text, because they can appear on different
        // passes.
        HomeActionList.runUntil(() -> result() != null && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1 picture saved."));
        assertEquals(1, result().width);
        saved = new File((String) result().resultPaths.get(0));
        assertEquals(new File("/storage/emulated/0/DCIM/Clipped images"), saved.getParentFile());
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The cut-out keeps the full 120x90 frame of the source, not just the 60x50 block.
        assertEquals(Arrays.asList(120, 90), Arrays.asList(png.getWidth(), png.getHeight()));
        assertEquals(0xffcc3322, png.getPixel(60, 45));
        // The unsigned shift leaves only the alpha byte, so 0 means the corner outside the block
        // stayed transparent.
        assertEquals(0, png.getPixel(10, 10) >>> 24);

        // The result dialog; its OK opens the result screen with the saved picture.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "1 picture saved."));
        // Clears earlier activities so the one started by OK is the next in the queue.
        shadowOf(app).clearNextStartedActivities();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        HomeActionList.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent resultScreen = shadowOf(app).getNextStartedActivity();
        assertEquals("com.samsung.android.gallery.assistant.app.activity.result.ResultEditActivity",
                resultScreen.getComponent().getClassName());
        // The result screen receives the saved path as the string array extra "path_list".
        assertEquals(Collections.singletonList(saved.getPath()), Arrays.asList(resultScreen.getStringArrayExtra("path_list")));
    }

    /** Opens the clipper with the picture, waits for its preview and picks this entry of the Save menu. */
    private void saveVia(Activity activity, String entry) throws Exception {
        HomeActionList.runUntil(() -> ImportManager.itemStore.size() == 1);
        HomeActionList.open(activity, "Clipper");
        // The current screen is the primary navigation fragment of the navigation host's child
        // manager.
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        StickerItem item = (StickerItem) ((StickerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment())
                .getViewModel().getStickerRepository().items.get(0);
        // Waits for the preview bitmap so that Save has a cut-out to work on.
        HomeActionList.runUntil(() -> item.imageBitmap != null);
        activity.findViewById(R.id.save_button).performClick();
        ListView menu = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        // Clicks every row whose title matches; if none matches, no service starts, and the caller
        // fails when it reads the started service.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (entry.contentEquals(((MenuItem) menu.getAdapter().getItem(i)).getTitle())) {
                menu.performItemClick(null, i, i);
            }
        }
    }

    @Test
    public void clipperSavesTheCutObjectAsStickerThroughThePhotoEditor() throws Exception {
        // The photo editor's sticker service (another app) as the system would bind it.
        MyStickerServiceStandIn editor = Robolectric.buildService(MyStickerServiceStandIn.class).create().get();
        ComponentName editorName = new ComponentName(MyStickerServiceStandIn.PACKAGE, MyStickerServiceStandIn.CLASS);
        // Registers the editor's binder for that component, so when the service binds to it, it
        // gets the binder returned by `onBind`.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(editorName), editorName, editor.onBind(null));

        Activity activity = AppStart.launch(app, AppStart.launchIntent(app, Collections.singletonList(picture())));
        saveVia(activity, "Save as sticker");
        // As in the picture test, the service is taken from the queue and run by hand.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(StickerService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(StickerService.class, started).create().startCommand(0, 1);
        HomeActionList.runUntil(() -> result() != null && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1 sticker saved."));

        // The editor stored the clipped object as a sticker.
        File[] stickers = editor.stickerDir().listFiles();
        assertEquals(1, stickers.length);
        Bitmap png = BitmapFactory.decodeFile(stickers[0].getPath());
        assertEquals(Arrays.asList(120, 90), Arrays.asList(png.getWidth(), png.getHeight()));
        assertEquals(0xffcc3322, png.getPixel(60, 45));
        assertEquals(0, png.getPixel(10, 10) >>> 24);
        // On the sticker path the result carries Uris in `resultPathList`, not file paths in
        // `resultPaths`.
        Uri sent = (Uri) result().resultPathList.get(0);

        // OK opens the result screen with the sticker sent.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Polls until OK has navigated to the result screen.
        HomeActionList.runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ResultStickerFragment);
        ResultStickerFragment resultScreen = (ResultStickerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        StickerResItem shown = (StickerResItem) resultScreen.getViewModel().getStickers().items.get(0);
        // The result screen shows the Uri that the service reported.
        assertEquals(sent, shown.getUri());
        assertEquals(1, resultScreen.getViewModel().getStickers().items.size());
        // Its list shows the sticker (the red object in the middle).
        RecyclerView list = activity.findViewById(R.id.list_sticker_result);
        // Lays out on each pass until the row exists and its image has a bitmap bound.
        HomeActionList.runUntil(() -> {
            HomeActionList.layOutScreen(activity);
            return list.getChildCount() == 1 && ((ImageView) list.getChildAt(0).findViewById(R.id.image)).getDrawable() instanceof BitmapDrawable;
        });
        assertEquals(1, list.getChildCount());
        Bitmap thumb = ((BitmapDrawable) ((ImageView) list.getChildAt(0).findViewById(R.id.image)).getDrawable()).getBitmap();
        // The thumbnail's own centre is used because its size need not match the 120x90 source.
        assertEquals(0xffcc3322, thumb.getPixel(thumb.getWidth() / 2, thumb.getHeight() / 2));
        // Deletes the stored sticker, which `tearDown` does not track.
        stickers[0].delete();
    }

    /** Whether the view or one of its children shows this text. */
    private static boolean shows(View view, String text) {
        // Only a visible TextView can match; an invisible one returns false, and TextViews have no
        // children to search.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            // `contentEquals` compares characters for any CharSequence, so styled text still
            // matches.
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
