package app.media4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaKindIdsTest {
    @Test
    public void unsupportedKindsMatchOnlyIntegers() {
        assertTrue(MediaKindIds.mediaKinds.contains(18));
        assertFalse(MediaKindIds.mediaKinds.contains(10));
        assertFalse(MediaKindIds.mediaKinds.contains("18"));
    }
}
