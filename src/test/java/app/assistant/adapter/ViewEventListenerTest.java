/*
 * Drives the home screen's toolbar menu on an activity launched with no items. Two menu entries
 * must start their screens, and the order entry opens a dialog whose rows are reordered by a
 * simulated drag. setUp empties the item store, clears sticky broadcast events and resets the
 * saved action order before each launch, so every test starts from the same home list. The drag
 * test then checks that the saved order string and the home list's titles both follow the new
 * order.
 */
package app.assistant.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import app.action2.ImportManager;
import app.adapter.BindingViewHolder;
import app.assistant.HomeActionList;
import app.assistant.databinding.ActionItemBinding;
import app.broadcast.BroadcastRegistry;
import app.dialog2.AssistantActionDialog;
import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.activity.about.AboutActivity;
import com.samsung.android.gallery.assistant.app.activity.app_permission.AppPermissionActivity;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import start.AppStart;

/** The home screen's menu (the toolbar's items go to ViewEventListener). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewEventListenerTest {
    private Application app;
    private Activity main;
    private Toolbar toolbar;

    @Before
    public void setUp() {
        app = AppStart.host();
        // The item store is static and shared across tests, so it is emptied before the launch
        // below, which is also given an empty file list.
        ImportManager.itemStore.setItems(Collections.emptyList(), true);
        BroadcastRegistry.stickyEvents.clear();
        HomeActionList.resetOrder();
        main = AppStart.launch(app, AppStart.launchIntent(app, Collections.emptyList()));
        // Runs the work posted during launch so the toolbar is in place before it is looked up.
        ShadowLooper.idleMainLooper();
        toolbar = main.findViewById(R.id.app_bar);
    }

    @Test
    public void aboutAndAppPermissionsOpenTheirScreens() {
        // performIdentifierAction returns false when no item with that id is found, so the
        // assertion also proves the entry exists.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.about, 0));
        Intent about = shadowOf(app).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // The default passed here is false, so the assertion holds only if the listener put the
        // extra in as true.
        assertTrue(about.getBooleanExtra("from_main", false));

        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.app_permissions, 0));
        assertEquals(AppPermissionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderDialogSavesTheDraggedOrderAndTheHomeListFollows() {
        toolbar.getMenu().performIdentifierAction(R.id.edit_action_order, 0);
        ShadowLooper.idleMainLooper();
        // getLatestDialog returns the most recently shown dialog, so the cast holds only if the
        // order entry opened this dialog type.
        AssistantActionDialog dialog = (AssistantActionDialog) ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.binding.recyclerView;
        // Lays out the rows so that view holders for positions 0 and 2 exist before they are
        // looked up.
        HomeActionList.layOut(rows);

        // Drag the first row's handle below the third row.
        View handle = ((ActionItemBinding) ((BindingViewHolder) rows.findViewHolderForAdapterPosition(0)).binding).secondIcon;
        View third = rows.findViewHolderForAdapterPosition(2).itemView;
        int[] rowsAt = new int[2];
        int[] handleAt = new int[2];
        rows.getLocationInWindow(rowsAt);
        handle.getLocationInWindow(handleAt);
        // Touch coordinates are relative to the list, so the handle's window position minus the
        // list's, plus half the handle's size, gives its centre: with the handle at (300, 180),
        // the list at (0, 100) and a 40x40 handle, the touch lands at (320, 100).
        float x = handleAt[0] - rowsAt[0] + handle.getWidth() / 2f;
        float y = handleAt[1] - rowsAt[1] + handle.getHeight() / 2f;
        // Two pixels above the third row's bottom edge is still inside that row, so the dragged
        // row is placed after it.
        float target = third.getBottom() - 2;
        long down = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves, 16 ms apart, each covering one twentieth of the distance; at step 10, y is
        // halfway to the target. Laying out again after each move lets the rows shift while the
        // drag runs.
        for (int step = 1; step <= 20; step++) {
            rows.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x, y + (target - y) * step / 20, 0));
            HomeActionList.layOut(rows);
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, x, target, 0));
        ShadowLooper.idleMainLooper();

        // Clicking the dialog's second text confirms the new order; the order is only checked
        // after this click and an idle.
        dialog.binding.secondText.performClick();
        ShadowLooper.idleMainLooper();

        // The saved order is a semicolon-joined list of keys, and the home list shows the same
        // seven actions in the same order, with the key REDUCE shown under the title Resize.
        assertEquals("ROTATE;CLIPPER;REDUCE;WATERMARK;COMPARE;PDF;PRINTF",
                HomeActionList.savedOrder());
        RecyclerView home = main.findViewById(R.id.recycler_view_actions);
        assertEquals(Arrays.asList("Rotate", "Clipper", "Resize", "Watermark", "Compare", "Save as PDF", "Print"),
                HomeActionList.titles(home));
    }
}
