package app.assistant.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Save-location rules of resize/rotate output: album copies get "(n)" on a collision, the extension follows the kind. */
@RunWith(RobolectricTestRunner.class)
public class ImageFileUtilsTest {
    private static final String ALBUM = "/storage/emulated/0/DCIM/GalleryAssistant/";

    @After
    public void tearDown() {
        for (String name : new String[] {"jres-rule.jpg", "jres-rule(1).jpg", "jres-rule(2).jpg", "jres-rule.png", "jres-rule.mp4"}) {
            new File(ALBUM + name).delete();
        }
    }

    @Test
    public void albumCopyCountsUpOnCollision() {
        assertEquals(ALBUM + "jres-rule.jpg", ImageFileUtils.createOutputFilePath("/sdcard/x/jres-rule.jpeg", false, true, true));
        assertTrue(new File(ALBUM + "jres-rule.jpg").exists());
        assertEquals(ALBUM + "jres-rule(1).jpg", ImageFileUtils.createOutputFilePath("/sdcard/y/jres-rule.JPG", false, true, true));
        assertEquals(ALBUM + "jres-rule(2).jpg", ImageFileUtils.createOutputFilePath("/sdcard/z/jres-rule.bmp", false, true, true));
    }

    @Test
    public void extensionFollowsKindAndOverwriteStaysInPlace() {
        assertEquals(ALBUM + "jres-rule.png", ImageFileUtils.createOutputFilePath("/sdcard/x/jres-rule.PNG", false, true, false));
        assertEquals(ALBUM + "jres-rule.mp4", ImageFileUtils.createOutputFilePath("/sdcard/x/jres-rule.mov", false, false, false));
        // Overwrite keeps the folder and name (no "(n)"), only the extension may change.
        assertEquals("/sdcard/x/jres-rule.jpg", ImageFileUtils.createOutputFilePath("/sdcard/x/jres-rule.tiff", true, true, true));
    }

    @Test
    public void overwriteOfNameWithoutExtensionStaysInItsFolder() {
        // A file with no extension: only the kind's extension is added, whether or not a folder name has a dot.
        assertEquals("/sdcard/my.album/jres-rule.jpg", ImageFileUtils.createOutputFilePath("/sdcard/my.album/jres-rule", true, true, true));
        assertEquals("/sdcard/x/jres-rule.jpg", ImageFileUtils.createOutputFilePath("/sdcard/x/jres-rule", true, true, true));
    }
}
