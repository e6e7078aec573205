/*
 * Runs SavePdfService on two imported 1000x750 PNGs and reads the PDF back with PdfBox. It checks
 * the page size for each PageSize and orientation, and the pixel size of the embedded image for
 * each compression level. Each save clears the previous output and done event, broadcasts the item
 * list and the options, starts the service and polls the main looper until SAVE_PDF_DONE appears.
 * The output is a fixed file in the shared gallery folder, deleted around every test.
 */
package com.samsung.android.gallery.assistant.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.action2.ImportManager;
import app.assistant.action2.ItemListEvent;
import app.assistant.action2.PdfSaveRequest;
import app.assistant.action2.SavePdfDone;
import app.assistant.action2.SavePdfOptionData;
import app.assistant.action2.SavePdfServiceData;
import app.assistant.HomeActionList;
import app.broadcast.BroadcastRegistry;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import pdf.CompressionPdfType;
import pdf.LayoutPdfType;
import pdf.PageSize;
import start.AppStart;

/**
 * Rules of the save-PDF service (started with the inputs SavePdfController posts): the page size and its
 * orientation, and the compression levels. The whole path from home is SavePdfFragmentTest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavePdfServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final File output = new File("/storage/emulated/0/DCIM/GalleryAssistant/pdf-test.pdf");
    private Application app;
    private List items;

    @Before
    public void setUp() throws Exception {
        // A leftover done event from another test would end the wait loop in save at once, before
        // any file is written.
        BroadcastRegistry.takeStickyEvent(SavePdfDone.SAVE_PDF_DONE);
        ImportManager.itemStore.setItems(Collections.emptyList(), true);
        output.delete();
        app = AppStart.host();
        AppStart.launch(app, AppStart.launchIntent(app, Arrays.asList(AppStart.image(folder.getRoot(), "a.png", 1000, 750),
                AppStart.image(folder.getRoot(), "b.png", 1000, 750))));
        // Importing finishes asynchronously; runUntil waits until both images are in the store
        // before they are copied.
        HomeActionList.runUntil(() -> ImportManager.itemStore.size() == 2);
        // The screen's list keeps its items; the home store is emptied when a save's dialog closes.
        items = new ArrayList(ImportManager.itemStore.items);
    }

    @After
    public void tearDown() {
        output.delete();
    }

    /** Saves the imported images with these options; gives the first page's size and its image's size. */
    private String save(PageSize size, LayoutPdfType layout, CompressionPdfType compression) throws Exception {
        // save runs several times per test, so the last PDF and done event must go. Otherwise the
        // poll ends at once and the older file is read.
        output.delete();
        BroadcastRegistry.takeStickyEvent(SavePdfDone.SAVE_PDF_DONE);
        // Each run gets a new list built from items, so runs within one test do not share a list.
        BroadcastRegistry.INSTANCE.broadcast(SavePdfServiceData.SAVE_PDF_SERVICE_DATA, new ItemListEvent(new ArrayList(items)));
        BroadcastRegistry.INSTANCE.broadcast(SavePdfOptionData.SAVE_PDF_OPTION_DATA, new PdfSaveRequest("pdf-test", size, layout, compression));
        Intent intent = new Intent("com.samsung.android.gallery.assistant.app.service.START_SERVICE").setClass(app, SavePdfService.class);
        Robolectric.buildService(SavePdfService.class, intent).create().startCommand(0, 1);
        // The service ends with the sticky SAVE_PDF_DONE event.
        for (int i = 0; i < 200 && BroadcastRegistry.peekStickyEvent(SavePdfDone.SAVE_PDF_DONE) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(output.exists());
        try (PDDocument pdf = PDDocument.load(output)) {
            // The two imported images give two pages.
            assertEquals(2, pdf.getNumberOfPages());
            PDPage page = pdf.getPage(0);
            PDResources resources = page.getResources();
            // Takes the first XObject on page 0 and reads it as an image; the page is expected to
            // hold one.
            PDImageXObject image = (PDImageXObject) resources.getXObject(resources.getXObjectNames().iterator().next());
            // Returns something like "595x842 1000x750": the media box in whole points, then the
            // image's pixel size; callers split on the space.
            return (int) page.getMediaBox().getWidth() + "x" + (int) page.getMediaBox().getHeight()
                    + " " + image.getWidth() + "x" + image.getHeight();
        }
    }

    /** Page sizes in points (A4 595x842, A3 842x1191, Letter 612x792); landscape swaps width and height. */
    @Test
    public void pageSizeAndOrientation() throws Exception {
        assertEquals("612x792", save(PageSize.LETTER, LayoutPdfType.PORTRAIT, CompressionPdfType.ORIGINAL).split(" ")[0]);
        // A4 landscape gives 842x595, the portrait 595x842 with width and height swapped.
        assertEquals("842x595", save(PageSize.A4, LayoutPdfType.LANDSCAPE, CompressionPdfType.ORIGINAL).split(" ")[0]);
        assertEquals("1191x842", save(PageSize.A3, LayoutPdfType.LANDSCAPE, CompressionPdfType.ORIGINAL).split(" ")[0]);
    }

    /** Original keeps the image's pixels; medium and low quality put smaller images on the page. */
    @Test
    public void compressionLevels() throws Exception {
        List<String> images = new ArrayList<>();
        for (CompressionPdfType compression : new CompressionPdfType[] {CompressionPdfType.ORIGINAL,
                CompressionPdfType.MEDIUM_QUALITY, CompressionPdfType.LOW_QUALITY}) {
            // Index 1 of the split is the image's pixel size, "WxH".
            images.add(save(PageSize.A4, LayoutPdfType.PORTRAIT, compression).split(" ")[1]);
        }
        // ORIGINAL keeps the source's 1000x750 pixels unchanged.
        assertEquals("1000x750", images.get(0));
        int medium = Integer.parseInt(images.get(1).split("x")[0]);
        int low = Integer.parseInt(images.get(2).split("x")[0]);
        // Only widths are compared: medium must be at most 600, low at most 320, and low strictly
        // smaller than medium. The message lists all three sizes on failure.
        assertTrue(images.toString(), medium <= 600 && low <= 320 && low < medium);
    }
}
