/*
 * Tests how ActionItemRepository builds the home action order from the semicolon-separated
 * KEY_HOME_ACTION_INDEX preference and writes the mended order back. setUp removes the key with
 * commit, so each test starts with no saved order before a repository is made. With nothing saved,
 * the seven home actions come in enum order. With a saved order, its home actions keep their
 * places, VIEWER is dropped and the missing ones are appended.
 */
package app.action2;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import app.homeaction.ActionIndexPreferences;
import app.util2.Logger;
import com.samsung.android.gallery.assistant.app.model.ActionItem;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The saved home order (KEY_HOME_ACTION_INDEX) as the repository reads and mends it. */
@RunWith(RobolectricTestRunner.class)
public class ActionItemRepositoryTest {
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        preferences = new ActionIndexPreferences(Logger.context).getSharedPreferences();
        preferences.edit().remove("KEY_HOME_ACTION_INDEX").commit();
    }

    @Test
    public void noSavedOrderGivesTheHomeActionsInEnumOrder() {
        ActionItemRepository repository = new ActionItemRepository();

        assertEquals(Arrays.asList(ActionItem.REDUCE, ActionItem.ROTATE, ActionItem.CLIPPER, ActionItem.WATERMARK,
                ActionItem.COMPARE, ActionItem.PDF, ActionItem.PRINTF), repository.items);
        assertEquals("REDUCE;ROTATE;CLIPPER;WATERMARK;COMPARE;PDF;PRINTF", preferences.getString("KEY_HOME_ACTION_INDEX", null));
    }

    @Test
    public void savedOrderIsKeptNonHomeActionsDroppedAndMissingOnesAppended() {
        // "PDF;VIEWER;COMPARE;REDUCE" gives PDF, COMPARE and REDUCE first. ROTATE, CLIPPER,
        // WATERMARK and PRINTF then follow in their default order.
        preferences.edit().putString("KEY_HOME_ACTION_INDEX", "PDF;VIEWER;COMPARE;REDUCE").commit();

        ActionItemRepository repository = new ActionItemRepository();

        assertEquals(Arrays.asList(ActionItem.PDF, ActionItem.COMPARE, ActionItem.REDUCE, ActionItem.ROTATE,
                ActionItem.CLIPPER, ActionItem.WATERMARK, ActionItem.PRINTF), repository.items);
        assertEquals("PDF;COMPARE;REDUCE;ROTATE;CLIPPER;WATERMARK;PRINTF", preferences.getString("KEY_HOME_ACTION_INDEX", null));
    }
}
