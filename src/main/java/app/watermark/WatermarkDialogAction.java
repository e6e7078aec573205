/*
 * No-argument actions for a WatermarkInfoDialog, selected by $r8$classId. Id 0 saves the view
 * model's current WatermarkInfo and WatermarkProperties through applySettings and then closes the
 * dialog. Id 1 shows the logo instead of the name once a logo is saved. Id 2 and the default
 * return copies of the view model's info and properties.
 */
package app.watermark;

import kotlin.Unit;
import app.navigation.EntryPointLookup;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.watermark.edit.WatermarkSettingsViewModel;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;

import com.samsung.android.gallery.assistant.app.ui.edit.watermark.dialog.WatermarkInfoDialog;

public final class WatermarkDialogAction extends Lambda implements Function0 {
    public final int $r8$classId;
    public final WatermarkInfoDialog this$0;

    public WatermarkDialogAction(WatermarkInfoDialog watermarkInfoDialog, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.this$0 = watermarkInfoDialog;
    }

    @Override // app.assistant.function.OnBackListener
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                WatermarkInfoDialog watermarkInfoDialog = this.this$0;
                WatermarkSettingsViewModel settingsViewModel = watermarkInfoDialog.getSettingsViewModel();
                Object value = watermarkInfoDialog.getSettingsViewModel().settingsInfo.getValue();
                // Both settings values must already be set; a null one throws here, before
                // anything is saved or closed.
                Intrinsics.checkNotNull(value);
                WatermarkInfo watermarkInfo = (WatermarkInfo) value;
                Object propertiesValue = watermarkInfoDialog.getSettingsViewModel().settingsProperties.getValue();
                Intrinsics.checkNotNull(propertiesValue);
                settingsViewModel.applySettings(watermarkInfo, (WatermarkProperties) propertiesValue);
                // Settings are applied before the dialog is dismissed and the fragment finished,
                // so they are stored even though the screen goes away.
                EntryPointLookup.dismissDialog$default(watermarkInfoDialog, false, null, 6);
                watermarkInfoDialog.finishFragment();
                return Unit.INSTANCE;
            case 1:
                WatermarkInfoDialog watermarkInfoDialog2 = this.this$0;
                watermarkInfoDialog2.getWatermarkInfo().logo.enabled = true;
                watermarkInfoDialog2.getWatermarkInfo().name.enabled = false;
                watermarkInfoDialog2.updateWatermark();
                return Unit.INSTANCE;
            case 2:
                Object infoValue = this.this$0.getSettingsViewModel().settingsInfo.getValue();
                Intrinsics.checkNotNull(infoValue);
                // Returns WatermarkInfo.copy of the current value rather than the object held by
                // the view model.
                return WatermarkInfo.copy((WatermarkInfo) infoValue);
            default:
                Object settingsValue = this.this$0.getSettingsViewModel().settingsProperties.getValue();
                Intrinsics.checkNotNull(settingsValue);
                return WatermarkProperties.copy((WatermarkProperties) settingsValue);
        }
    }
}
