/*
 * One-argument callbacks that write a chosen value into a WatermarkInfoDialog's WatermarkInfo and
 * redraw it, with $r8$classId choosing the target. Id 0 takes text from the name input dialog. Ids
 * 1, 2 and the default take a list index and map it through PositionOptions, StyleOptions or
 * LogoPositionOptions. They use it to set the frame color, the style font or the style color. Each
 * index case logs the chosen constant through AnalyticsLogger before applying it.
 */
package app.watermark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.assistant.support.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import watermark.model.WatermarkColor;
import watermark.model.WatermarkFont;
import watermark.model.WatermarkFrameInfo;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkStyle;

import com.samsung.android.gallery.assistant.app.ui.edit.watermark.dialog.WatermarkInfoDialog;

public final class WatermarkOptionSelector extends Lambda implements Function1 {
    public final int $r8$classId;
    public final WatermarkInfoDialog f$0;

    public WatermarkOptionSelector(WatermarkInfoDialog watermarkInfoDialog, int classId) {
        super(1);
        this.$r8$classId = classId;
        this.f$0 = watermarkInfoDialog;
    }

    @Override // app.assistant.function.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                WatermarkInfoDialog watermarkInfoDialog = this.f$0;
                WatermarkInfo watermarkInfo = watermarkInfoDialog.getWatermarkInfo();
                watermarkInfo.getClass();
                // Blank input, which includes empty input, or the brand name itself is stored as
                // null, and WatermarkClickListener reads null back as the brand name.
                if (StringsKt.isBlank(str) || str.length() == 0 || Intrinsics.areEqual(str, WatermarkInfo.getBrandName())) {
                    watermarkInfo.name.name = null;
                } else {
                    watermarkInfo.name.name = str;
                }
                // Confirming a name always switches the watermark to the name and turns the logo
                // off, even when the stored name was reset to null.
                watermarkInfoDialog.getWatermarkInfo().name.enabled = true;
                watermarkInfoDialog.getWatermarkInfo().logo.enabled = false;
                watermarkInfoDialog.updateWatermark();
                return Unit.INSTANCE;
            case 1:
                // The index is read as a Number and used directly. Index 0 selects the first
                // declared WatermarkColor, and an index past the end throws
                // IndexOutOfBoundsException.
                WatermarkColor watermarkColor = (WatermarkColor) PositionOptions.positionEntries.get(((Number) obj).intValue());
                AnalyticsLogger.INSTANCE.postLogWithDetail("502", "5028", String.valueOf(watermarkColor));
                WatermarkInfoDialog watermarkInfoDialog2 = this.f$0;
                WatermarkFrameInfo frame = watermarkInfoDialog2.getWatermarkInfo().frame;
                frame.getClass();
                Intrinsics.checkNotNullParameter(watermarkColor, "<set-?>");
                frame.frameColor = watermarkColor;
                watermarkInfoDialog2.updateWatermark();
                return Unit.INSTANCE;
            case 2:
                WatermarkFont watermarkFont = (WatermarkFont) StyleOptions.styleEntries.get(((Number) obj).intValue());
                AnalyticsLogger.INSTANCE.postLogWithDetail("502", "5026", String.valueOf(watermarkFont));
                WatermarkInfoDialog watermarkInfoDialog3 = this.f$0;
                WatermarkStyle watermarkStyle = watermarkInfoDialog3.getWatermarkInfo().style;
                watermarkStyle.getClass();
                Intrinsics.checkNotNullParameter(watermarkFont, "<set-?>");
                watermarkStyle.font = watermarkFont;
                watermarkInfoDialog3.updateWatermark();
                return Unit.INSTANCE;
            default:
                // Uses the same index mapping as id 1, but writes the color to the style rather
                // than the frame.
                WatermarkColor logoColor = (WatermarkColor) LogoPositionOptions.positionEntries.get(((Number) obj).intValue());
                AnalyticsLogger.INSTANCE.postLogWithDetail("502", "5028", String.valueOf(logoColor));
                WatermarkInfoDialog watermarkInfoDialog4 = this.f$0;
                WatermarkStyle logoStyle = watermarkInfoDialog4.getWatermarkInfo().style;
                logoStyle.getClass();
                Intrinsics.checkNotNullParameter(logoColor, "<set-?>");
                logoStyle.color = logoColor;
                watermarkInfoDialog4.updateWatermark();
                return Unit.INSTANCE;
        }
    }
}
