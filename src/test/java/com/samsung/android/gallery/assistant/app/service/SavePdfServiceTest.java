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
import app.broadcast.BroadcastRegistry;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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

/** J11: the save-PDF service, started as SavePdfController starts it, writes DCIM/GalleryAssistant/<name>.pdf. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavePdfServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final File output = new File("/storage/emulated/0/DCIM/GalleryAssistant/pdf-test.pdf");

    @Before
    public void setUp() {
        BroadcastRegistry.takeStickyEvent(SavePdfDone.SAVE_PDF_DONE);
        ImportManager.itemStore.setItems(Collections.emptyList(), true);
        output.delete();
    }

    @After
    public void tearDown() {
        output.delete();
    }

    @Test
    public void writesOnePagePerImage() throws Exception {
        Application app = AppStart.host();
        AppStart.launch(app, AppStart.launchIntent(app, Arrays.asList(AppStart.image(folder.getRoot(), "a.png", 40, 30),
                AppStart.image(folder.getRoot(), "b.png", 30, 40))));
        BroadcastRegistry.INSTANCE.broadcast(SavePdfServiceData.SAVE_PDF_SERVICE_DATA, new ItemListEvent(new ArrayList(ImportManager.itemStore.items)));
        BroadcastRegistry.INSTANCE.broadcast(SavePdfOptionData.SAVE_PDF_OPTION_DATA,
                new PdfSaveRequest("pdf-test", PageSize.A4, LayoutPdfType.PORTRAIT, CompressionPdfType.ORIGINAL));
        Intent intent = new Intent("com.samsung.android.gallery.assistant.app.service.START_SERVICE").setClass(app, SavePdfService.class);
        Robolectric.buildService(SavePdfService.class, intent).create().startCommand(0, 1);
        // The service ends with the sticky SAVE_PDF_DONE event.
        for (int i = 0; i < 200 && BroadcastRegistry.peekStickyEvent(SavePdfDone.SAVE_PDF_DONE) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(output.exists());
        String text = new String(Files.readAllBytes(output.toPath()), StandardCharsets.ISO_8859_1);
        assertEquals(2, text.split("/Type\\s*/Page(?!s)", -1).length - 1);
    }
}
