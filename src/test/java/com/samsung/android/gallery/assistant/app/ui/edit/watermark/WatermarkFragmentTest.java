/*
 * Drives the watermark screen through its dialogs and the save service, then checks the saved
 * files pixel by pixel. The first test enters text in the info dialog, picks an alignment in the
 * style dialog and runs WatermarkService by hand from the intent the screen started. It then
 * checks that the text changed only the lower right of each copy. The second test applies changed
 * settings through the view model, resets them through the toolbar's confirm dialog and checks
 * that the defaults are back. `current`, `openScreen` and `confirm` find the shown fragment,
 * screen and dialog, `differing` counts changed pixels, and `written` passes the output files to
 * `tearDown`.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import app.assistant.HomeActionList;
import app.assistant.action2.DialogConfirmViewResultEvent;
import app.assistant.action2.ResizeRequest;
import app.broadcast.BroadcastRegistry;
import app.dialog3.InputDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.service.WatermarkService;
import com.samsung.android.gallery.assistant.app.ui.edit.watermark.dialog.WatermarkInfoDialog;
import com.samsung.android.gallery.assistant.app.ui.edit.watermark.dialog.WatermarkStyleDialog;
import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import start.AppStart;
import callback.DragCallback;
import watermark.model.Alignment;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;

/**
 * Home -> Watermark with two images -> the info dialog's text input -> the style screen's alignment -> save as
 * copy -> WatermarkService writes the two images with the text drawn on them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Output files land under external storage, outside the temporary folder, so each one is
     * recorded here and deleted after the test.
     */
    private final List<File> written = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = AppStart.host();
        HomeActionList.reset();
    }

    @After
    public void tearDown() {
        for (File f : written) {
            f.delete();
        }
    }

    /** The navigation host's shown fragment. */
    static Fragment current(Activity activity) {
        // The shown screen is the primary navigation fragment of the navigation host's child
        // manager, and dialogs opened through navigation appear here too.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Home -> Watermark with these images: the watermark screen, shown and laid out. */
    static WatermarkFragment openScreen(Activity activity) throws InterruptedException {
        NavController nav = HomeActionList.open(activity, "Watermark");
        assertEquals(R.id.watermark_fragment, nav.getCurrentDestination().getId());
        // Waits until the screen is the primary fragment and has a view, then lays it out so its
        // rows can be found and clicked.
        HomeActionList.runUntil(() -> current(activity) instanceof WatermarkFragment && current(activity).getView() != null);
        HomeActionList.layOutScreen(activity);
        return (WatermarkFragment) current(activity);
    }

    @Test
    public void textEnteredInTheInfoDialogIsDrawnOnSavedCopies() throws Exception {
        File a = AppStart.image(folder.getRoot(), "wm-a.png", 600, 400);
        File b = AppStart.image(folder.getRoot(), "wm-b.png", 400, 300);
        Activity activity = AppStart.launch(app, AppStart.launchIntent(app, Arrays.asList(a, b)));
        FragmentActivity host = (FragmentActivity) activity;
        WatermarkFragment screen = openScreen(activity);
        NavController nav = androidx.navigation.fragment.NavHostFragment.findNavController(screen);
        // The list shows both pictures, selected.
        HomeActionList.runUntil(() -> HomeActionList.editList(activity).getChildCount() == 2);
        assertEquals(2, HomeActionList.editList(activity).getChildCount());
        assertEquals("2 selected, All", HomeActionList.header(activity));

        // The content row opens the info dialog; its text row's action asks for the text.
        activity.findViewById(R.id.watermark_info).performClick();
        HomeActionList.runUntil(() -> current(activity) instanceof WatermarkInfoDialog && current(activity).getView() != null);
        HomeActionList.layOutScreen(activity);
        WatermarkInfoDialog info = (WatermarkInfoDialog) current(activity);
        // Takes the info dialog's text row, the third option.
        WatermarkOptionView textRow = info.getView().findViewById(R.id.info_option_three);
        textRow.getActionView().performClick();
        // Waits until the input dialog exists and its positive button is set, so the click below
        // reaches a live button.
        HomeActionList.runUntil(() -> host.getSupportFragmentManager().findFragmentByTag("") instanceof InputDialogFragment
                && ((InputDialogFragment) host.getSupportFragmentManager().findFragmentByTag("")).positiveButton != null);
        InputDialogFragment input = (InputDialogFragment) host.getSupportFragmentManager().findFragmentByTag("");
        // The user types after the keyboard came up (the dialog raises it 500 ms after it opens).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AlertDialog alert = (AlertDialog) input.getDialog();
        EditText edit = ((TextInputLayout) alert.findViewById(R.id.text_input_layout)).getEditText();
        edit.setText("HELLO WORLD");
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog closing shows that the text was accepted.
        HomeActionList.runUntil(() -> !alert.isShowing());
        // Back applies the dialog's settings to the screen and returns to it.
        host.getOnBackPressedDispatcher().onBackPressed();
        HomeActionList.runUntil(() -> current(activity) == screen && screen.getView() != null);
        assertEquals(R.id.watermark_fragment, nav.getCurrentDestination().getId());
        // Reading the screen's view model shows what back applied.
        WatermarkInfo settings = (WatermarkInfo) screen.getViewModel().settingsInfo.getValue();
        assertEquals("HELLO WORLD", settings.name.name);
        assertTrue(settings.name.enabled);

        // The repeat row opens the style screen; its alignment grid's third entry puts the text at the right, and
        // back applies it and returns to the screen, whose list still holds both pictures (it loads once).
        activity.findViewById(R.id.watermark_repeat).performClick();
        HomeActionList.runUntil(() -> current(activity) instanceof WatermarkStyleDialog && current(activity).getView() != null);
        HomeActionList.layOutScreen(activity);
        // The alignment grid is the first child of the bottom area of the style dialog's first
        // option.
        RecyclerView alignments = (RecyclerView) ((WatermarkStyleDialog) current(activity)).binding.optionOne.getListBinding().bottom.getChildAt(0);
        alignments.findViewHolderForAdapterPosition(2).itemView.performClick();
        host.getOnBackPressedDispatcher().onBackPressed();
        HomeActionList.runUntil(() -> current(activity) == screen && screen.getView() != null);
        // Lets the settings that back applies reach the view model before they are checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Alignment.RIGHT, ((WatermarkProperties) screen.getViewModel().settingsProperties.getValue()).alignment);

        // "Save as copy" keeps the originals; the screen starts the service, which runs here as the system would.
        HomeActionList.layOutScreen(activity);
        // Clears earlier service starts so the peek below sees only the start caused by this
        // click.
        shadowOf(app).clearStartedServices();
        activity.findViewById(R.id.bottom_button_second).performClick();
        HomeActionList.runUntil(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        // The default is false, so a missing extra fails the check just as a false one does.
        assertTrue(started.getBooleanExtra("isKeepOrigin", false));
        Robolectric.buildService(WatermarkService.class, started).create().startCommand(0, 1);
        HomeActionList.runUntil(() -> BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE) != null);
        ResizeRequest result = (ResizeRequest) BroadcastRegistry.peekStickyEvent(DialogConfirmViewResultEvent.INSTANCE);
        assertNotNull(result);
        assertEquals(2, result.resultPaths.size());
        for (Object path : result.resultPaths) {
            File out = new File((String) path);
            written.add(out);
            // The path is passed as the message, so a failure shows where the file went.
            assertTrue(out.getPath(), out.getPath().startsWith("/storage/emulated/0/DCIM/GalleryAssistant/wm-"));
            // Each output is matched to its source by the name prefix.
            File source = out.getName().startsWith("wm-a") ? a : b;
            Bitmap original = BitmapFactory.decodeFile(source.getPath());
            Bitmap marked = BitmapFactory.decodeFile(out.getPath());
            assertEquals(original.getWidth(), marked.getWidth());
            assertEquals(original.getHeight(), marked.getHeight());
            // The text lies in the lower right (default gravity bottom); the rest keeps the original.
            int h = marked.getHeight();
            int w = marked.getWidth();
            // Integer division sets the regions: for the 600x400 image, rows 0 to 199 must be
            // unchanged; for the 400x300 one, rows 0 to 149.
            assertEquals(0, differing(original, marked, 0, h / 2, 0, w));
            // Bottom-left region: for 600x400, rows 200 to 399 and columns 0 to 199; for 400x300,
            // rows 150 to 299 and columns 0 to 132.
            assertEquals(0, differing(original, marked, h / 2, h, 0, w / 3));
            // Bottom-right region: for 600x400, columns 400 to 599; for 400x300, columns 266 to
            // 399. More than 50 changed pixels shows the text was drawn there.
            assertTrue(differing(original, marked, h / 2, h, 2 * w / 3, w) > 50);
        }
        // The screen closes on the result dialog ("view result"), and the completion notification is posted.
        HomeActionList.runUntil(() -> host.getSupportFragmentManager().findFragmentByTag("CONFIRM_VIEW_RESULT") != null);
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("CONFIRM_VIEW_RESULT"));
        assertEquals(R.id.assistant_main_fragment, nav.getCurrentDestination().getId());
        // Exactly one notification is posted for the whole batch of two images.
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size());
        // The originals stay as they were.
        assertEquals(0xff3366cc, BitmapFactory.decodeFile(a.getPath()).getPixel(599, 399));
    }

    @Test
    public void resetMenuBringsBackTheDefaultSettings() throws Exception {
        Activity activity = AppStart.launch(app, AppStart.launchIntent(app, Arrays.asList(
                AppStart.image(folder.getRoot(), "wm-a.png", 600, 400), AppStart.image(folder.getRoot(), "wm-b.png", 300, 300))));
        WatermarkFragment screen = openScreen(activity);
        // Settings as the dialogs apply them: a text of the user's, drawn at the right.
        WatermarkInfo changed = WatermarkInfo.copyOf((WatermarkInfo) screen.getViewModel().settingsInfo.getValue());
        changed.name.name = "HELLO WORLD";
        WatermarkProperties properties = WatermarkProperties.copy((WatermarkProperties) screen.getViewModel().settingsProperties.getValue());
        properties.alignment = Alignment.RIGHT;
        // Sets both the text and the alignment, so the reset below has to undo both.
        screen.getViewModel().applySettings(changed, properties);
        // The toolbar's reset item asks first; its confirm button resets.
        Toolbar bar = activity.findViewById(R.id.toolbar_appbar);
        // Triggers the reset item as if chosen from the menu, with no flags.
        bar.getMenu().performIdentifierAction(R.id.action_reset, 0);
        FragmentActivity host = (FragmentActivity) activity;
        HomeActionList.runUntil(() -> confirm(host) != null);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) confirm(host).getDialog();
        // Waits until the dialog is showing, so that its button is ready to click.
        HomeActionList.runUntil(() -> dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Compares by `equals`, so any info equal to the defaults ends the wait.
        HomeActionList.runUntil(() -> DragCallback.defaultInfo().equals(screen.getViewModel().settingsInfo.getValue()));
        assertEquals(DragCallback.defaultInfo(), screen.getViewModel().settingsInfo.getValue());
        // Reset brings the alignment back to LEFT, undoing RIGHT.
        assertEquals(Alignment.LEFT, ((WatermarkProperties) screen.getViewModel().settingsProperties.getValue()).alignment);
    }

    /**
     * Returns null both while the fragment is missing and while its dialog is not yet created, so
     * callers can poll it with `runUntil`.
     */
    static androidx.fragment.app.DialogFragment confirm(FragmentActivity host) {
        Fragment f = host.getSupportFragmentManager().findFragmentByTag("CONFIRM_WATERMARK_RESET_SETTING");
        return f != null && ((androidx.fragment.app.DialogFragment) f).getDialog() != null ? (androidx.fragment.app.DialogFragment) f : null;
    }

    /**
     * Counts pixels in rows top to bottom-1 and columns left to right-1 whose ARGB values differ
     * exactly. For example, the region rows 200 to 399 by columns 400 to 599 covers 40,000 pixels.
     * Both bitmaps must cover the region, because `getPixel` throws for coordinates outside a
     * bitmap.
     */
    private static int differing(Bitmap x, Bitmap y, int top, int bottom, int left, int right) {
        int count = 0;
        for (int row = top; row < bottom; row++) {
            for (int col = left; col < right; col++) {
                if (x.getPixel(col, row) != y.getPixel(col, row)) {
                    count++;
                }
            }
        }
        return count;
    }
}
