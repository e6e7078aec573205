package callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.assistant.action2.AppEvent;
import app.broadcast.EventCallback;
import app.util2.Logger;

/**
 * The sticker result screen's receiver of its loading dialog being dismissed (kind 6, target the
 * screen): dismissed while still loading, the user gave up waiting, so the screen is left as with
 * Back.
 */
public final class FragmentActionCallback implements EventCallback {
    public final Object target;
    public final int kind;

    public FragmentActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onEvent(AppEvent event) {
        if (!(target instanceof Fragment)) {
            return;
        }
        Fragment fragment = (Fragment) target;
        // The dialog is also dismissed when loading ends; only a dismiss while still loading
        // leaves the screen.
        if (fragment instanceof com.samsung.android.gallery.assistant.app.ui.edit.sticker.result.ResultStickerFragment
                && !Boolean.TRUE.equals(((com.samsung.android.gallery.assistant.app.ui.edit.sticker.result.ResultStickerFragment) fragment).getViewModel().getLoading().getValue())) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null && fragment.isAdded()) {
            Logger.debug(fragment, "loading dialog dismissed");
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
