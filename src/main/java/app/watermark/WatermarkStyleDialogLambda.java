/*
 * Carries three dialog actions as one zero-argument function, chosen by the handler number. 0
 * saves and closes the dialog, 1 returns WatermarkInfo.copyOf applied to the view model's current
 * info, and any other value returns WatermarkProperties.copyOf applied to its current properties.
 */
package app.watermark;

import com.samsung.android.gallery.assistant.app.ui.edit.watermark.dialog.WatermarkStyleDialog;

import app.assistant.ui.DialogExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;

public final class WatermarkStyleDialogLambda extends Lambda implements Function0 {
    public final int $handler_invoked;
    public final WatermarkStyleDialog $this_apply;

    public WatermarkStyleDialogLambda(WatermarkStyleDialog watermarkStyleDialog, int handler) {
        super(0);
        this.$handler_invoked = handler;
        this.$this_apply = watermarkStyleDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.$handler_invoked) {
            case 0: {
                WatermarkStyleDialog watermarkStyleDialog = this.$this_apply;
                // The save takes the preview config and the current options; the dialog closes and
                // finishStyleDialog runs only after the save returns.
                watermarkStyleDialog.getViewModel().saveWatermark((WatermarkInfo) watermarkStyleDialog.previewConfigLazy.getValue(), watermarkStyleDialog.getWatermarkOptions());
                DialogExtensions.closeDialog$default(watermarkStyleDialog, false, null, 6);
                watermarkStyleDialog.finishStyleDialog();
                return Unit.INSTANCE;
            }
            case 1: {
                Object info = this.$this_apply.getViewModel().watermarkInfo.getValue();
                // A null value in the view model makes checkNotNull throw instead of copying; the
                // properties branch behaves the same way.
                Intrinsics.checkNotNull(info);
                return WatermarkInfo.copyOf((WatermarkInfo) info);
            }
            default: {
                Object properties = this.$this_apply.getViewModel().watermarkProperties.getValue();
                Intrinsics.checkNotNull(properties);
                return WatermarkProperties.copyOf((WatermarkProperties) properties);
            }
        }
    }
}
