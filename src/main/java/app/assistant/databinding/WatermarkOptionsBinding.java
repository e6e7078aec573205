/*
 * Holds six WatermarkOptionView options for a binding that has no variables; the constructor
 * stores them and registers no observable fields. Unlike WatermarkLayoutBinding, it declares no
 * layoutId and no inflate helper.
 */
package app.assistant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView;

public abstract class WatermarkOptionsBinding extends ViewDataBinding {

    public final WatermarkOptionView optionFive;
    public final WatermarkOptionView optionFour;
    public final WatermarkOptionView optionOne;
    public final WatermarkOptionView optionSix;
    public final WatermarkOptionView optionThree;
    public final WatermarkOptionView optionTwo;

    /**
     * Options arrive in order one to six, so callers must pass them by position.
     */
    public WatermarkOptionsBinding(Object view, View root, WatermarkOptionView optionOne, WatermarkOptionView optionTwo, WatermarkOptionView optionThree, WatermarkOptionView optionFour, WatermarkOptionView optionFive, WatermarkOptionView optionSix) {
        super(view, root, 0);
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.optionSix = optionSix;
    }
}
