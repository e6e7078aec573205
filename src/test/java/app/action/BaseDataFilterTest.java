/*
 * Tests the filter each home action runs on the chosen media, under Robolectric with native
 * graphics so that real PNG files can be written. items() writes square PNGs to a temporary
 * folder, adds them to the media provider and reads them back through MediaRepository. run()
 * drives the suspending executeWork to its end with runBlocking. One test checks that resize drops
 * deleted files and images below its minimum and counts both as unsupported. The other calls
 * filterDataList directly to check that clipper caps the selection at twenty.
 */
package app.action;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentUris;
import android.graphics.Bitmap;
import app.command.CommandHandler;
import app.media.MediaRepository;
import host.provider.MediaProviderStandIn;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import media.MediaItem;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import start.AppStart;

/** The filter every home action runs on the chosen items before its screen opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaseDataFilterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = AppStart.host();
    }

    /** Media items of new images of the given sizes, read back from the media provider as the app reads them. */
    private List<MediaItem> items(int... sides) throws Exception {
        StringJoiner ids = new StringJoiner(",");
        for (int i = 0; i < sides.length; i++) {
            File file = new File(folder.getRoot(), "img" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(sides[i], sides[i], Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The provider returns a content URI ending in the row id, and loadById takes those
            // ids joined by commas.
            ids.add(String.valueOf(ContentUris.parseId(MediaProviderStandIn.addFile(app.getContentResolver(), file))));
        }
        List<MediaItem> items = new ArrayList<>();
        for (Object item : new MediaRepository(0).loadById(ids)) {
            items.add((MediaItem) item);
        }
        // The order loadById returns is not relied on. Sorting by path makes items.get(i) the file
        // built from sides[i], but only up to ten files, since "img10.png" sorts before
        // "img2.png".
        items.sort((a, b) -> a.filePath.compareTo(b.filePath));
        return items;
    }

    private static List<String> names(List<MediaItem> items) {
        List<String> names = new ArrayList<>();
        for (MediaItem item : items) {
            names.add(new File(item.filePath).getName());
        }
        return names;
    }

    private void run(BaseDataFilter filter, List<MediaItem> items) throws InterruptedException {
        CommandHandler handler = new CommandHandler(app, null, null);
        // runBlocking returns only after executeWork has finished, so the filter's lists and
        // counts are final when run returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> filter.executeWork(handler, items, continuation));
    }

    @Test
    public void resizeDropsMissingFilesAndTooSmallImages() throws Exception {
        // The sides are 64, 20, 48 and 40 px. img3 is deleted after loading, so its MediaItem
        // still exists but its file does not.
        List<MediaItem> items = items(64, 20, 48, 40);
        new File(items.get(3).filePath).delete();
        TypedAction resize = new TypedAction(2);

        run(resize, items);

        // img1 is below the 30 px minimum of resize, img3's file is gone
        assertEquals(Arrays.asList("img0.png", "img2.png"), names(resize.dataList));
        // There are two unsupported items: img1, which is too small, and img3, whose file is
        // missing.
        assertEquals(2, resize.unsupportedCount);
        assertEquals(0, resize.exceededLimitCount);
    }

    @Test
    public void clipperKeepsTwentyAndCountsTheRest() throws Exception {
        MediaItem item = items(64).get(0);
        List<MediaItem> chosen = new ArrayList<>();
        for (int i = 0; i < 23; i++) {
            chosen.add(item);
        }
        TypedAction clipper = new TypedAction(4);

        // The item is repeated 23 times. The Triple holds the kept items, then a count of 0, then
        // 3, the items beyond twenty.
        kotlin.Triple<List<MediaItem>, Integer, Integer> result = clipper.filterDataList(chosen);

        assertEquals(20, result.getFirst().size());
        assertEquals(0, (int) result.getSecond());
        assertEquals(3, (int) result.getThird());
    }
}
