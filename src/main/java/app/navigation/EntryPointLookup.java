package app.navigation;

import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.model.ActionItem;

/**
 * Navigation helpers of the screens.
 * navigate/logEvent open a destination or run a navigation action by id (an action item's icon
 * id stands for that item's action from the home screen), ignoring an id that the current
 * destination cannot reach (a double tap, a stale screen) instead of crashing.
 * finish / navigate$default / dismissDialog$default close a screen: they pop it from its
 * navigation back stack (popUpTo when immediate is false, with the optional result ignored); a
 * dialog or screen outside a navigation graph is dismissed or its activity finished.
 * The $default forms take the defaults mask of the Kotlin original (bit 1: immediate, bit 2:
 * result).
 */
public final class EntryPointLookup {
    private static final String TAG = "EntryPointLookup";

    private EntryPointLookup() {
    }

    public static boolean navigate(NavController navController, int destinationId) {
        if (navController == null) {
            return false;
        }
        int target = actionFor(destinationId);
        NavDestination current = navController.getCurrentDestination();
        boolean reachable = current == null || current.getAction(target) != null
                || navController.getGraph().findNode(target) != null;
        if (!reachable) {
            Log.w(TAG, "navigate: no route to " + target + " from " + current);
            return false;
        }
        try {
            navController.navigate(target);
            return true;
        } catch (IllegalArgumentException | IllegalStateException e) {
            Log.w(TAG, "navigate failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * The home screen opens an action's screen by the action item's icon: the icon of an
     * ActionItem maps to that item's navigation action; any other id is used as it is.
     */
    static int actionFor(int id) {
        if (id == -1) {
            return id;
        }
        for (ActionItem item : ActionItem.values()) {
            if (item.getIconRes() != id) {
                continue;
            }
            switch (item) {
                case REDUCE:
                    return R.id.action_main_to_resize;
                case ROTATE:
                    return R.id.action_main_to_rotate;
                case CLIPPER:
                    return R.id.action_main_to_sticker;
                case WATERMARK:
                    return R.id.action_main_to_watermark;
                case COMPARE:
                    return R.id.action_main_to_compare;
                case PDF:
                    return R.id.action_main_to_save_pdf;
                case PRINTF:
                    return R.id.action_main_to_print;
                case FIND_COMPARE:
                    return R.id.action_main_to_find_compare;
                default:
                    return id;
            }
        }
        return id;
    }

    /** Same as navigate (the analytics page of the screen is logged by the screen itself). */
    public static boolean logEvent(NavController navController, int destinationId) {
        return navigate(navController, destinationId);
    }

    /** Closes the fragment's screen; see the class comment. */
    public static void finish(Fragment fragment, boolean immediate, Object result) {
        if (fragment == null) {
            return;
        }
        NavController navController = null;
        try {
            navController = NavHostFragment.findNavController(fragment);
        } catch (IllegalStateException notInGraph) {
            // handled below
        }
        if (navController != null && navController.getCurrentDestination() != null) {
            if (navController.popBackStack()) {
                return;
            }
        }
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public static void finish(Fragment fragment, boolean immediate, Object result, int defaultsMask) {
        finish(fragment, (defaultsMask & 2) == 0 && immediate, (defaultsMask & 4) != 0 ? null : result);
    }

    public static void navigate$default(Fragment fragment, boolean immediate, Object result, int defaultsMask) {
        finish(fragment, immediate, result, defaultsMask);
    }

    public static void dismissDialog$default(Fragment dialog, boolean immediate, Object result, int defaultsMask) {
        finish(dialog, immediate, result, defaultsMask);
    }
}
