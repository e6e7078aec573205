package analytics;

import androidx.navigation.NavController;

import app.broadcast.BroadcastRegistry;

import com.samsung.android.gallery.assistant.app.R;

/**
 * Opens the screen of a home action once its items are filtered and handed over (as a sticky
 * event): the action is named by its icon (ActionItem.getIconRes()), and the screen is reached by
 * the main screen's navigation action for it. The two compare actions share one icon: the item
 * list handed to find-and-compare (FIND_COMPARE_INIT_DATA, just broadcast by its action) picks
 * that screen, otherwise it is compare.
 */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    /** Navigates to the action's screen; false when the action has none or it cannot be reached. */
    public static boolean logEvent(NavController navController, int iconRes) {
        int actionId = destinationOf(iconRes);
        if (actionId == 0) {
            return false;
        }
        return app.navigation.EntryPointLookup.navigate(navController, actionId);
    }

    /** The main screen's navigation action for the action with this icon, or 0. */
    public static int destinationOf(int iconRes) {
        if (iconRes == R.drawable.gallery_assistant_resize_button_ic) {
            return R.id.action_main_to_resize;
        } else if (iconRes == R.drawable.gallery_assistant_rotate_button_ic) {
            return R.id.action_main_to_rotate;
        } else if (iconRes == R.drawable.gallery_assistant_remove_button_ic) {
            return R.id.action_main_to_sticker;
        } else if (iconRes == R.drawable.gallery_assistant_watermark_button_ic) {
            return R.id.action_main_to_watermark;
        } else if (iconRes == R.drawable.gallery_assistant_pdf_button_ic) {
            return R.id.action_main_to_save_pdf;
        } else if (iconRes == R.drawable.gallery_assistant_best_compare_button_ic) {
            return BroadcastRegistry.stickyEvents.containsKey("FIND_COMPARE_INIT_DATA")
                    ? R.id.action_main_to_find_compare : R.id.action_main_to_compare;
        }
        return 0;
    }
}
