package app.assistant.resize;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The resize options sheet's callback: a slide moves the peek offset of its controller.
 */
public final class OwnerHolder extends BottomSheetBehavior.BottomSheetCallback {
    public final ResizeSettingsController owner;

    public OwnerHolder(ResizeSettingsController resizeSettingsController) {
        this.owner = resizeSettingsController;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        owner.applyPeekOffset(slideOffset);
    }
}
