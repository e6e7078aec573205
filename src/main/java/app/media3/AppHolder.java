package app.media3;

import app.res.IconResource;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Holds two shared singletons that are created once, when the class first loads.
 */
public abstract class AppHolder {
    public static final IconResource thumbnailIcon;
    public static final PickerLauncher instance;

    static {
        instance = PickerLauncher.INSTANCE;
        thumbnailIcon = new IconResource(2131361861);
    }

    /** The navigation action back to the start (main) screen, from any screen of the graph (thumbnailIcon). */
    public static final NavDirections mainDirections = thumbnailIcon;

    /** True when the activity's navigation shows the start screen. */
    public static boolean isStartScreen(AppCompatActivity activity) {
        return instance.isStartScreen(activity);
    }

    /**
     * The NavController of the activity's navigation host fragment (the primary navigation
     * fragment, or else the first NavHostFragment it holds).
     *
     * @throws IllegalStateException when the activity has no navigation host
     */
    public static NavController findNavController(Activity activity) {
        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            Fragment primary = manager.getPrimaryNavigationFragment();
            if (primary instanceof NavHostFragment) {
                return ((NavHostFragment) primary).getNavController();
            }
            for (Fragment fragment : manager.getFragments()) {
                if (fragment instanceof NavHostFragment) {
                    return ((NavHostFragment) fragment).getNavController();
                }
            }
        }
        throw new IllegalStateException("Activity " + activity + " does not have a NavController set");
    }
}
