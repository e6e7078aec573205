package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Back-press handling of a fragment screen. */
public final class SelectableViewGroup {
    private SelectableViewGroup() {
    }

    /**
     * Lets action handle the back press while the fragment's view is alive (the callback follows
     * the fragment's view lifecycle). enabled is the callback's initial state. mask is the Kotlin
     * default-argument mask of the call and is not needed here.
     */
    public static void schedule(Object fragment, boolean enabled, final Function0 action, int mask) {
        Fragment host = (Fragment) fragment;
        host.requireActivity().getOnBackPressedDispatcher().addCallback(host.getViewLifecycleOwner(), new OnBackPressedCallback(enabled) {
            @Override
            public void handleOnBackPressed() {
                // The action pops the screen itself, so the callback is done after one use.
                setEnabled(false);
                action.invoke();
            }
        });
    }
}
