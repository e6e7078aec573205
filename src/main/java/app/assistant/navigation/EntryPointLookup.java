package app.assistant.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Navigation helpers of the app's screens. */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    /**
     * Leaves the fragment's screen (navigate up). immediate and result are the optional arguments
     * of the Kotlin helper; mask says which were left at their defaults. Without a navigation
     * controller the fragment's manager pops its back stack.
     */
    public static void navigate$default(Fragment fragment, boolean immediate, Object result, int mask) {
        NavController navController;
        try {
            navController = NavHostFragment.findNavController(fragment);
        } catch (IllegalStateException e) {
            navController = null;
        }
        if (navController == null || !navController.navigateUp()) {
            if (fragment.isAdded()) {
                fragment.getParentFragmentManager().popBackStack();
            }
        }
    }
}
