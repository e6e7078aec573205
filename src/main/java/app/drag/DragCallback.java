package app.drag;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.util2.Logger;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Text formatting of sizes and durations shown in lists and the player, and closing a screen.
 */
public final class DragCallback {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private DragCallback() {
    }

    /**
     * A play time in milliseconds as "mm:ss", or "h:mm:ss" from one hour on; null stays null.
     * For example 65000 gives "01:05" and 3725000 gives "1:02:05". A negative time counts as 0.
     */
    public static String formatDuration(Long millis) {
        if (millis == null) {
            return null;
        }
        long totalSeconds = Math.max(0L, millis) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** The video duration badge: the same text as formatDuration. */
    public static String formatValue(Long millis) {
        return formatDuration(millis);
    }

    /** A byte count with one decimal and the largest fitting unit, e.g. 1536 gives "1.5 KB". */
    public static String formatSize(long bytes) {
        return formatSize(1, 0, bytes, "");
    }

    /**
     * A byte count in the largest unit (B, KB, MB, GB, TB, steps of 1024) from minUnit up, with
     * `decimals` digits after the point (none for bytes), followed by a space, the unit and
     * suffix. For example (1, 0, 2621440, "") gives "2.5 MB" and (1, 0, 800, "") gives "800 B".
     */
    public static String formatSize(int decimals, int minUnit, long bytes, String suffix) {
        double value = Math.max(0L, bytes);
        int unit = 0;
        while (unit < minUnit && unit < UNITS.length - 1) {
            value /= 1024.0d;
            unit++;
        }
        while (value >= 1024.0d && unit < UNITS.length - 1) {
            value /= 1024.0d;
            unit++;
        }
        String number = unit == 0
                ? String.valueOf((long) value)
                : String.format(Locale.US, "%." + Math.max(0, decimals) + "f", value);
        return number + " " + UNITS[unit] + (suffix != null ? suffix : "");
    }

    /**
     * Closes the fragment's screen (pops it from its navigation graph, or goes back when it has
     * none), then runs the action.
     */
    public static void execute(Fragment fragment, Function0 action) {
        boolean closed = false;
        try {
            NavController controller = NavHostFragment.findNavController(fragment);
            closed = controller.popBackStack();
        } catch (RuntimeException e) {
            Logger.info(fragment, "execute: no navigation - " + e);
        }
        if (!closed) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.getOnBackPressedDispatcher().onBackPressed();
            }
        }
        if (action != null) {
            action.invoke();
        }
    }
}
