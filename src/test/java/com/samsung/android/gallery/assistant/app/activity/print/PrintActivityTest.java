/*
 * Loads two images through the launcher and broadcasts them as PrintInitDataEvent, then builds
 * PrintActivity and takes the PrintDocumentAdapter from its view model. The test then acts as the
 * print system: it calls onLayout with A4 attributes and expects two pages, then calls onWrite
 * into a temporary file. It pumps the main looper until the write callback fires and finally
 * counts page objects in the resulting PDF bytes.
 */
package com.samsung.android.gallery.assistant.app.activity.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import androidx.lifecycle.ViewModelProvider;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;
import printing.PrintViewModel;
import app.action2.ImportManager;
import app.assistant.action2.ItemListEvent;
import app.assistant.action2.PrintInitDataEvent;
import app.broadcast.BroadcastRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import start.AppStart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = AppStart.host();
        // The static item store is emptied so that only this test's two images are broadcast.
        ImportManager.itemStore.setItems(Collections.emptyList(), true);
    }

    /** Home's PRINTF items reach PrintActivity, whose print job writes one PDF page per image. */
    @Test
    public void printJobWritesOnePagePerImage() throws Exception {
        AppStart.launch(app, AppStart.launchIntent(app, Arrays.asList(AppStart.image(folder.getRoot(), "a.png", 40, 30),
                AppStart.image(folder.getRoot(), "b.png", 30, 40))));
        // The event is posted before PrintActivity is built, so the screen must pick the list up
        // when it is created.
        BroadcastRegistry.INSTANCE.broadcast(PrintInitDataEvent.INSTANCE, new ItemListEvent(new ArrayList(ImportManager.itemStore.items)));
        PrintActivity activity = Robolectric.buildActivity(PrintActivity.class).setup().get();
        PrintDocumentAdapter adapter = new ViewModelProvider(activity).get(PrintViewModel.class).getCmd().printerAdapter;

        // The print system's side: lay the document out on A4, then have it written to a file.
        PrintAttributes a4 = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("r", "r", 300, 300))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
        // A one-element array lets the anonymous callback hand the page count back out, since
        // captured locals must be effectively final.
        int[] pages = new int[1];
        adapter.onLayout(null, a4, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                pages[0] = info.getPageCount();
            }
        }, null);
        assertEquals(2, pages[0]);

        File pdf = folder.newFile("print.pdf");
        CountDownLatch written = new CountDownLatch(1);
        try (ParcelFileDescriptor out = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_WRITE)) {
            adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                @Override
                public void onWriteFinished(PageRange[] ranges) {
                    written.countDown();
                }
            });
            // Each round runs pending main-looper tasks and then waits up to 50 ms for the write
            // callback. The loop stops early once the latch reaches zero and gives up after 600
            // rounds, roughly 30 seconds.
            for (int i = 0; i < 600 && written.getCount() > 0; i++) {
                ShadowLooper.idleMainLooper();
                written.await(50, TimeUnit.MILLISECONDS);
            }
        }
        assertEquals(0, written.getCount());
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF"));
        // Occurrences are counted by splitting; -1 keeps trailing empty pieces so a match at the
        // very end still counts. The trailing space skips "/Type /Pages", so for two images the
        // split gives 3 pieces and 2 pages.
        assertEquals(2, text.split("/Type /Page ", -1).length - 1);
    }
}
