/*
 * Applies seek-bar moves in the watermark style dialog to spacing settings. Handler 0 maps the
 * progress to a WordSpacing and any other value maps it to a LineSpacing. The result is stored in
 * the dialog's WatermarkProperties, logged, and followed by a refresh of the option views. The
 * progress value is used directly as an index into the enum lists.
 */
package app.watermark;

import androidx.appcompat.widget.SeslSeekBar;

import com.samsung.android.gallery.assistant.app.ui.edit.watermark.dialog.WatermarkStyleDialog;

import app.widget.OnSeekBarChangeListener;

import kotlin.jvm.internal.Intrinsics;

import watermark.model.LineSpacing;
import watermark.model.WatermarkProperties;
import watermark.model.WordSpacing;

public final class WatermarkSeekBarListener implements OnSeekBarChangeListener {
    public final int $handler;
    public final WatermarkStyleDialog $this_apply;

    public WatermarkSeekBarListener(WatermarkStyleDialog watermarkStyleDialog, int handler) {
        this.$handler = handler;
        this.$this_apply = watermarkStyleDialog;
    }

    @Override
    public void onProgressChanged(SeslSeekBar seslSeekBar, int progress, boolean fromUser) {
        switch (this.$handler) {
            case 0: {
                WatermarkStyleDialog watermarkStyleDialog = this.$this_apply;
                WatermarkProperties properties = watermarkStyleDialog.getWatermarkOptions();
                // The seek bar's range must stay inside the list: progress 2 picks the third
                // WordSpacing constant, and a progress past the last index makes get throw.
                WordSpacing wordSpacing = (WordSpacing) HorizontalPositionEntries.positionEntries.get(progress);
                Intrinsics.checkNotNullParameter(wordSpacing, "<set-?>");
                properties.wordSpacing = wordSpacing;
                // The boolean tells the logger which bar moved: true for word spacing, false for
                // line spacing.
                WatermarkStyleDialog.logSeekbarChange(watermarkStyleDialog, true);
                watermarkStyleDialog.updateOptionViews();
                return;
            }
            default: {
                WatermarkStyleDialog watermarkStyleDialog2 = this.$this_apply;
                WatermarkProperties properties2 = watermarkStyleDialog2.getWatermarkOptions();
                LineSpacing lineSpacing = (LineSpacing) VerticalPositionEntries.alignEntries.get(progress);
                Intrinsics.checkNotNullParameter(lineSpacing, "<set-?>");
                properties2.lineSpacing = lineSpacing;
                WatermarkStyleDialog.logSeekbarChange(watermarkStyleDialog2, false);
                watermarkStyleDialog2.updateOptionViews();
                return;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeslSeekBar seslSeekBar) {
        switch (this.$handler) {
        }
    }

    @Override
    public void onStopTrackingTouch(SeslSeekBar seslSeekBar) {
        switch (this.$handler) {
        }
    }
}
