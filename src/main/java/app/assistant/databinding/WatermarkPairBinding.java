/*
 * Base binding that holds two watermark option rows for subclasses; the constructor stores them in
 * the given order and declares no observed fields.
 */
package app.assistant.databinding;

import android.view.View;

import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView;

public abstract class WatermarkPairBinding extends androidx.databinding.ViewDataBinding {
    public final WatermarkOptionView firstWatermark;
    public final WatermarkOptionView secondWatermark;

    public WatermarkPairBinding(Object obj, View view, WatermarkOptionView watermarkOptionView, WatermarkOptionView watermarkOptionView2) {
        super(obj, view, 0);
        this.firstWatermark = watermarkOptionView;
        this.secondWatermark = watermarkOptionView2;
    }
}
