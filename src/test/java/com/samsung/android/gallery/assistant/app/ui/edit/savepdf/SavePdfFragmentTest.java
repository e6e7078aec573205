/*
 * Drives the Save as PDF screen end to end under Robolectric with two small pictures, 40x30 and
 * 30x40. The save tests type a file name, press a bottom button, run the captured SavePdfService
 * intent by hand, and then check the done dialog, the share chooser, or the written PDF's pages
 * read back with PDFBox. The helpers find the screen's view model through the nav host, reach the
 * list's ItemTouchHelper by reflection to check and simulate a drag, and search a dialog's view
 * tree for a text. openScreen sets the shared activity field, so it must run before viewModel() or
 * listOrder(). The name tests type into the field and check what its filter and watcher let
 * through.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.savepdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.assistant.HomeActionList;
import app.assistant.databinding.AppBarListBinding;
import app.assistant.pdf.SavePdfViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.service.SavePdfService;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.shadows.ShadowDialog;
import start.AppStart;

/**
 * Home -> Save as PDF with two images -> A3 chosen in the page-size dialog, the pages reordered by a drag, a name
 * typed, save -> SavePdfService -> DCIM/GalleryAssistant/<name>.pdf, one A3 page per image in the list's order, then
 * the done message. Also the name field's rules (refused characters, a name already used).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavePdfFragmentTest {
    /**
     * The storage folder where the service writes PDFs and where the name check looks for names
     * already used.
     */
    private static final String DIR = "/storage/emulated/0/DCIM/GalleryAssistant/";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Written by the save tests under the typed name pdf-job.
     */
    private final File output = new File(DIR + "pdf-job.pdf");
    /**
     * Created only by nameAlreadyUsedDisablesSaving to make that name count as used; tearDown
     * removes it.
     */
    private final File taken = new File(DIR + "pdf-taken.pdf");
    private Application app;
    /**
     * Set by openScreen and read by viewModel(), so the helpers that use it only work after
     * openScreen.
     */
    private Activity activity;

    @Before
    public void setUp() {
        app = AppStart.host();
        HomeActionList.reset();
        // Clears any pdf-job.pdf left in storage, so a stale file cannot satisfy the checks for
        // the written file.
        output.delete();
    }

    @After
    public void tearDown() {
        output.delete();
        taken.delete();
    }

    /** Home with two images -> the "Save as PDF" row; the screen laid out as shown. */
    private View openScreen() throws Exception {
        // The two pictures differ in shape, 40x30 and 30x40, so their sizes tell the pages apart.
        activity = AppStart.launch(app, AppStart.launchIntent(app, Arrays.asList(
                AppStart.image(folder.getRoot(), "a.png", 40, 30), AppStart.image(folder.getRoot(), "b.png", 30, 40))));
        HomeActionList.open(activity, "Save as PDF");
        return HomeActionList.layOutScreen(activity);
    }

    /** Replaces the field's text as typing does (the edit goes through the field's filters and watchers). */
    private static void type(EditText field, String text) {
        // Replaces the whole range 0 to length in one edit; when a filter refuses the new text,
        // the field keeps its old text.
        field.getText().replace(0, field.length(), text);
    }

    /**
     * Depth-first search of the view tree; true as soon as any TextView shows exactly this text,
     * false when none does.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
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

    private SavePdfViewModel viewModel() {
        // The current destination is the primary navigation fragment of the nav host's child
        // fragment manager.
        SavePdfFragment screen = (SavePdfFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        return (SavePdfViewModel) screen.getViewModel();
    }

    /** The sizes of the screen's list items, in the list's order. */
    private List<String> listOrder() {
        List<String> sizes = new ArrayList<>();
        // Reads the model's item order, not the views, so the result does not depend on which rows
        // are laid out.
        for (Object item : viewModel().savePdfList.items) {
            // Each item becomes a "widthxheight" string such as "40x30".
            sizes.add(((MediaItem) item).width + "x" + ((MediaItem) item).height);
        }
        return sizes;
    }

    /** This field of the list's ItemTouchHelper. */
    private static Object touchHelper(RecyclerView list, String name) throws Exception {
        ItemTouchHelper helper = null;
        // ItemTouchHelper attaches itself to the list as an item decoration, so the decorations
        // are scanned to find it; the last match is kept.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) list.getItemDecorationAt(i);
            }
        }
        // Reads a private field by name, such as mCallback or mSelected, through reflection.
        Field field = ItemTouchHelper.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(helper);
    }

    /** Whether the row shows a thumbnail of its picture (filled with 0xff3366cc) and this page number. */
    private static boolean rowShows(RecyclerView list, int position, String number) {
        // A row not laid out has no view holder, and then the check answers false instead of
        // throwing.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        ImageView image = row == null ? null : row.itemView.findViewById(R.id.image);
        // The thumbnail counts only once it is a BitmapDrawable whose first pixel has the fill
        // colour, so a placeholder still loading does not pass.
        return image != null && image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == 0xff3366cc
                && number.contentEquals(((TextView) row.itemView.findViewById(R.id.txt_file_name)).getText());
    }

    /** Moves a row as the list's ItemTouchHelper does during a drag: onMove, then onMoved when it is accepted. */
    private static void drag(RecyclerView list, int from, int to) throws Exception {
        // Measures and lays out the list at 480x800 so both rows get view holders;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) touchHelper(list, "mCallback");
        RecyclerView.ViewHolder dragged = list.findViewHolderForAdapterPosition(from);
        RecyclerView.ViewHolder target = list.findViewHolderForAdapterPosition(to);
        // onMove must accept the move; it returns true only when the callback has moved the item.
        assertTrue(callback.onMove(list, dragged, target));
        // Then the step ItemTouchHelper takes after an accepted move; the drop point is passed as
        // 0, 0.
        callback.onMoved(list, dragged, from, target, to, 0, 0);
    }

    @Test
    public void savesTheListAsAPdfFromHome() throws Exception {
        View root = openScreen();
        // The app bar's overflow: Page size -> A3 -> Done.
        Toolbar bar = root.findViewById(R.id.toolbar_appbar);
        // Opens the overflow item for page size directly through the toolbar menu, with no need to
        // open the overflow popup first.
        assertTrue(bar.getMenu().performIdentifierAction(R.id.page_size, 0));
        Dialog sizes = ShadowDialog.getLatestDialog();
        // Checks that radioButton1 really is A3 before it is chosen.
        assertEquals("A3", ((TextView) sizes.findViewById(R.id.radioButton1)).getText().toString());
        sizes.findViewById(R.id.radioButton1).performClick();
        sizes.findViewById(R.id.button1).performClick();
        // Done must close the dialog.
        assertFalse(sizes.isShowing());

        // The rows show the pictures and their page numbers; a long press on a row starts its drag.
        RecyclerView list = root.findViewById(R.id.view_list);
        // Thumbnails load asynchronously, so the screen is laid out again on each round until both
        // rows show a picture and their numbers 1 and 2.
        HomeActionList.runUntil(() -> {
            HomeActionList.layOutScreen(activity);
            return rowShows(list, 0, "1") && rowShows(list, 1, "2");
        });
        assertTrue(rowShows(list, 0, "1") && rowShows(list, 1, "2"));
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertTrue(first.itemView.findViewById(R.id.content_container).performLongClick());
        // mSelected holds the view holder the helper is dragging, so a match means the long press
        // started a drag of the first row.
        assertEquals(first, touchHelper(list, "mSelected"));

        // A drag of the first page onto the second (the list's touch helper moves it).
        List<String> before = listOrder();
        drag(list, 0, 1);
        assertEquals(Arrays.asList(before.get(1), before.get(0)), listOrder());

        type(root.findViewById(R.id.edit_file_name), "pdf-job");
        root.findViewById(R.id.bottom_button_first).performClick();
        // The first save button starts the service; only the intent is recorded, so the service is
        // built and run by hand below.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SavePdfService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(SavePdfService.class, started).create().startCommand(0, 1);
        String done = "PDF saved to DCIM/GalleryAssistant.";
        // Waits until the latest dialog's view tree shows the done text, which marks the end of
        // the save.
        HomeActionList.runUntil(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), done));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), done));

        byte[] bytes = Files.readAllBytes(output.toPath());
        // A PDF file begins with the four ASCII bytes %PDF, read here as ISO-8859-1.
        assertEquals("%PDF", new String(bytes, 0, 4, StandardCharsets.ISO_8859_1));
        List<String> expected = new ArrayList<>();
        for (String size : listOrder()) {
            // 842x1191 points is the A3 size: 297 by 420 mm at 72 points per inch gives about 842
            // by 1191. Each entry pairs it with the item's picture size, in list order.
            expected.add("842x1191 " + size);
        }
        List<String> pages = new ArrayList<>();
        try (PDDocument pdf = PDDocument.load(output)) {
            for (PDPage page : pdf.getPages()) {
                PDResources resources = page.getResources();
                // Each page's first XObject is taken as its image; its pixel size shows which
                // picture is on that page, so page order can be matched to list order.
                PDImageXObject image = (PDImageXObject) resources.getXObject(resources.getXObjectNames().iterator().next());
                pages.add((int) page.getMediaBox().getWidth() + "x" + (int) page.getMediaBox().getHeight()
                        + " " + image.getWidth() + "x" + image.getHeight());
            }
        }
        // Guards that two pages are expected, so an empty PDF cannot pass by matching an empty
        // list.
        assertEquals(2, expected.size());
        assertEquals(expected, pages);
    }

    /** "Preview" under the name field (the list delegate's hint view) opens the preview screen, listing the same pages. */
    @Test
    public void pageInfoOpensThePreviewOfThePages() throws Exception {
        View root = openScreen();
        int pages = viewModel().savePdfList.items.size();
        assertEquals(2, pages);
        TextView preview = root.findViewById(R.id.txt_pdf_info);
        assertEquals("Preview", preview.getText().toString());
        // A width above zero shows the hint was laid out, not just inflated.
        assertTrue(preview.getWidth() > 0);
        preview.performClick();
        // Runs the main looper so the navigation from the click takes effect.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // The message prints the fragment found, so a failure shows which screen was shown.
        assertTrue(String.valueOf(shown), shown instanceof PreviewPdfFragment);
        // The preview's binding is an AppBarListBinding, whose recyclerView lists the pages.
        RecyclerView list = ((AppBarListBinding) ((PreviewPdfFragment) shown).binding).recyclerView;
        // The preview must list as many pages as the save screen's model holds, here 2.
        assertEquals(pages, list.getAdapter().getItemCount());
    }

    /** "Save and share": the saved PDF goes to a share chooser instead of the done message. */
    @Test
    public void saveAndShareSendsTheSavedPdf() throws Exception {
        View root = openScreen();
        type(root.findViewById(R.id.edit_file_name), "pdf-job");
        // The third bottom button saves and then shares.
        root.findViewById(R.id.bottom_button_third).performClick();
        Robolectric.buildService(SavePdfService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // A one-element array, because the lambda below can only capture effectively final locals
        // but must hand back the intent it finds.
        Intent[] chooser = new Intent[1];
        // Waits for the service's result to start an activity, which here is the share chooser.
        HomeActionList.runUntil(() -> (chooser[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // A chooser carries the real intent in EXTRA_INTENT.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(output.exists());
        // The shared stream extra must be present; the file itself was already checked on disk
        // above.
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** FileNameInputFilter: reserved characters, U+2600..U+26FF symbols, emoji and a leading dot are refused. */
    @Test
    public void nameFieldRefusesCharactersAFileNameCannotHave() throws Exception {
        View root = openScreen();
        EditText name = root.findViewById(R.id.edit_file_name);
        TextInputLayout layout = root.findViewById(R.id.text_input_layout);
        // Starting from "ok" means each refused edit must leave exactly "ok" in the field.
        type(name, "ok");
        for (String refused : new String[] {"a:b", "a/b", "a?b", "a|b", "sun\u2600", "smile\uD83D\uDE00", ".hidden"}) {
            type(name, refused);
            // The refused string is passed as the message, so a failure names the input that got
            // through.
            assertEquals(refused, "ok", name.getText().toString());
            // A refusal must also set an error on the layout.
            assertNotNull(refused, layout.getError());
        }
        // A dot that is not leading, and spaces and hyphens, must pass.
        for (String accepted : new String[] {"a.b", "heart\u2661", "a-b c"}) {
            type(name, accepted);
            assertEquals(accepted, name.getText().toString());
            assertNull(accepted, layout.getError());
            // An accepted name must reach the view model, clear the error and stay in the field.
            assertEquals(accepted, viewModel().fileName);
        }
    }

    /** FileNameTextWatcher: a name whose PDF exists, or a blank one, disables saving; the model keeps the last free name. */
    @Test
    public void nameAlreadyUsedDisablesSaving() throws Exception {
        View root = openScreen();
        // Creates the storage folder first, since createNewFile fails when the folder is missing.
        taken.getParentFile().mkdirs();
        // True only if the file did not exist yet, so the test controls which name counts as
        // taken.
        assertTrue(taken.createNewFile());
        EditText name = root.findViewById(R.id.edit_file_name);
        TextInputLayout layout = root.findViewById(R.id.text_input_layout);
        View save = root.findViewById(R.id.bottom_button_first);
        type(name, "pdf-free");
        assertTrue(save.isEnabled());
        type(name, "pdf-taken");
        // The name pdf-taken matches pdf-taken.pdf in the folder, so saving is disabled.
        assertFalse(save.isEnabled());
        assertEquals(app.getString(R.string.name_already_used), layout.getError().toString());
        // The model keeps the last free name, pdf-free, rather than the taken one.
        assertEquals("pdf-free", viewModel().fileName);
        // A blank name of only spaces also disables saving.
        type(name, "  ");
        assertFalse(save.isEnabled());
        // pdf-taken2 has no file, so saving is enabled again and the error clears.
        type(name, "pdf-taken2");
        assertTrue(save.isEnabled());
        assertNull(layout.getError());
        assertEquals("pdf-taken2", viewModel().fileName);
    }
}
