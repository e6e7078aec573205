/*
 * Click handler for the two resize actions: mode 0 calls submitResize(false) and any other mode
 * calls submitResize(true). Both branches first post an analytics event whose detail string is
 * built from the sizes of selectedItems and videoItems, then submit.
 */
package app.assistant.resize;

import app.assistant.support.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import app.estimate.SizeEstimateViewModel;
import app.util.Helpers;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final ResizeSettingsController owner;

    public SettingsClickListener(ResizeSettingsController resizeSettingsController, int mode) {
        this.mode = mode;
        this.owner = resizeSettingsController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ResizeSettingsController resizeSettingsController = this.owner;
                Intrinsics.checkNotNullParameter(resizeSettingsController, "this$0");
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                SizeEstimateViewModel sizeEstimateViewModel = resizeSettingsController.viewModel;
                // Both sizes are read at click time, so the detail reflects the selection as it
                // stands when the button is pressed.
                analyticsLogger.postLogWithDetail("201", "2016", Helpers.concatIntPair("image setting value: ", sizeEstimateViewModel.selectedItems.size(), sizeEstimateViewModel.videoItems.size(), ", video setting value: "));
                resizeSettingsController.submitResize(false);
                return;
            default:
                ResizeSettingsController resizeSettingsController2 = this.owner;
                Intrinsics.checkNotNullParameter(resizeSettingsController2, "this$0");
                AnalyticsLogger analyticsLogger2 = AnalyticsLogger.INSTANCE;
                SizeEstimateViewModel sizeEstimateViewModel2 = resizeSettingsController2.viewModel;
                // This builds the same detail as the other branch; only the event code and the
                // submitResize flag differ.
                analyticsLogger2.postLogWithDetail("201", "2015", Helpers.concatIntPair("image setting value: ", sizeEstimateViewModel2.selectedItems.size(), sizeEstimateViewModel2.videoItems.size(), ", video setting value: "));
                resizeSettingsController2.submitResize(true);
                return;
        }
    }
}
