/*
 * Click handler for the watermark info dialog's controls, with $r8$classId choosing the action.
 * Most cases change the dialog's WatermarkInfo and then call updateWatermark to redraw. Two cases
 * hand off instead: id 6 opens the logo picker, and the default opens an InputDialogFragment for
 * the name. Ids 4 and 5 switch between showing the name and showing the logo.
 */
package app.watermark;

import android.content.Context;
import android.view.View;

import app.dialog4.AssistantDialogs;
import app.assistant.support.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import app.media2.MediaHelper;
import app.media3.PickerLauncher;
import app.util2.Logger;
import kotlin.collections.EmptyList;
import app.dialog3.InputDialogFragment;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkLogo;
import watermark.model.WatermarkName;
import watermark.model.WatermarkType;

import com.samsung.android.gallery.assistant.app.model.DialogType;
import com.samsung.android.gallery.assistant.app.model.ImportType;
import com.samsung.android.gallery.assistant.app.ui.edit.watermark.dialog.WatermarkInfoDialog;

public final class WatermarkClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final WatermarkInfoDialog f$0;

    public WatermarkClickListener(WatermarkInfoDialog watermarkInfoDialog, int classId) {
        this.$r8$classId = classId;
        this.f$0 = watermarkInfoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                WatermarkInfoDialog watermarkInfoDialog = this.f$0;
                Intrinsics.checkNotNullParameter(watermarkInfoDialog, "this$0");
                // Ids 0 and 1 turn the frame on and off, and ids 2 and 3 set its type.
                watermarkInfoDialog.getWatermarkInfo().frame.enabled = true;
                watermarkInfoDialog.updateWatermark();
                return;
            case 1:
                WatermarkInfoDialog watermarkInfoDialog2 = this.f$0;
                Intrinsics.checkNotNullParameter(watermarkInfoDialog2, "this$0");
                watermarkInfoDialog2.getWatermarkInfo().frame.enabled = false;
                watermarkInfoDialog2.updateWatermark();
                return;
            case 2:
                WatermarkInfoDialog watermarkInfoDialog3 = this.f$0;
                Intrinsics.checkNotNullParameter(watermarkInfoDialog3, "this$0");
                watermarkInfoDialog3.getWatermarkInfo().frame.type = WatermarkType.TYPE_A;
                watermarkInfoDialog3.updateWatermark();
                return;
            case 3:
                WatermarkInfoDialog watermarkInfoDialog4 = this.f$0;
                Intrinsics.checkNotNullParameter(watermarkInfoDialog4, "this$0");
                watermarkInfoDialog4.getWatermarkInfo().frame.type = WatermarkType.TYPE_B;
                watermarkInfoDialog4.updateWatermark();
                return;
            case 4:
                WatermarkInfoDialog watermarkInfoDialog5 = this.f$0;
                Intrinsics.checkNotNullParameter(watermarkInfoDialog5, "this$0");
                // Skipped when the name is the only element shown, so that it cannot be turned off
                // and leave neither. Otherwise the name flag flips: for example, name off and logo
                // on becomes name on and logo off.
                if (!watermarkInfoDialog5.getWatermarkInfo().name.enabled || watermarkInfoDialog5.getWatermarkInfo().logo.enabled) {
                    AnalyticsLogger.INSTANCE.postLog("502", "5021");
                    WatermarkName watermarkName = watermarkInfoDialog5.getWatermarkInfo().name;
                    watermarkName.enabled = !watermarkName.enabled;
                    WatermarkLogo watermarkLogo = watermarkInfoDialog5.getWatermarkInfo().logo;
                    // Reads the name flag after it has been flipped, so after this step exactly
                    // one of name and logo is on.
                    watermarkLogo.enabled = !watermarkInfoDialog5.getWatermarkInfo().name.enabled;
                    watermarkInfoDialog5.updateWatermark();
                    return;
                }
                return;
            case 5:
                WatermarkInfoDialog watermarkInfoDialog6 = this.f$0;
                Intrinsics.checkNotNullParameter(watermarkInfoDialog6, "this$0");
                // Skipped when the logo is on and the name is off, so the logo cannot be turned
                // off while it is the only element shown.
                if (!watermarkInfoDialog6.getWatermarkInfo().logo.enabled || watermarkInfoDialog6.getWatermarkInfo().name.enabled) {
                    AnalyticsLogger.INSTANCE.postLog("502", "5023");
                    if (watermarkInfoDialog6.getWatermarkInfo().logo.enabled) {
                        watermarkInfoDialog6.getWatermarkInfo().logo.enabled = false;
                        if (watermarkInfoDialog6.getWatermarkInfo().name.enabled) {
                            WatermarkName watermarkName2 = watermarkInfoDialog6.getWatermarkInfo().name;
                            watermarkName2.enabled = !watermarkName2.enabled;
                        }
                    } else if (watermarkInfoDialog6.getWatermarkInfo().logo.bitmap == null && watermarkInfoDialog6.getWatermarkInfo().logo.path == null) {
                        Context context = Logger.appContext;
                        // Logger.appContext must already be set, or checkNotNull throws here.
                        Intrinsics.checkNotNull(context);
                        String string = context.getString(2131952239);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AssistantDialogs.showNotifyDialog(DialogType.NOTIFY_WATERMARK_PICK_LOGO, string, null);
                    } else {
                        // For example, name on and logo off with a saved path becomes logo on and
                        // name off.
                        watermarkInfoDialog6.getWatermarkInfo().logo.enabled = true;
                        if (watermarkInfoDialog6.getWatermarkInfo().name.enabled) {
                            WatermarkName watermarkName3 = watermarkInfoDialog6.getWatermarkInfo().name;
                            watermarkName3.enabled = !watermarkName3.enabled;
                        }
                    }
                    watermarkInfoDialog6.updateWatermark();
                    return;
                }
                return;
            case 6:
                WatermarkInfoDialog watermarkInfoDialog7 = this.f$0;
                Intrinsics.checkNotNullParameter(watermarkInfoDialog7, "this$0");
                AnalyticsLogger.INSTANCE.postLog("502", "5024");
                // Opens the same logo picker as LogoPickCallback's default case.
                PickerLauncher.launchPicker(watermarkInfoDialog7, ImportType.WATERMARK_LOGO, EmptyList.INSTANCE, new MediaHelper(9));
                return;
            default:
                WatermarkInfoDialog watermarkInfoDialog8 = this.f$0;
                Intrinsics.checkNotNullParameter(watermarkInfoDialog8, "this$0");
                AnalyticsLogger.INSTANCE.postLog("502", "5022");
                // A null name means the default brand name is in use, so the input dialog is
                // prefilled with it.
                String str = watermarkInfoDialog8.getWatermarkInfo().name.name;
                if (str == null) {
                    str = WatermarkInfo.getBrandName();
                }
                // The entered text comes back through WatermarkOptionSelector id 0, which stores
                // it and switches the watermark to the name.
                new InputDialogFragment(str, new WatermarkOptionSelector(watermarkInfoDialog8, 0)).show(watermarkInfoDialog8.requireActivity().getSupportFragmentManager(), "");
                return;
        }
    }
}
