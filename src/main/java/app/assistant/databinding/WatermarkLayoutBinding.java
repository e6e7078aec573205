/*
 * Holds an app bar, two image views and five WatermarkOptionView options of a watermark style
 * screen, and inflates that layout through ViewDataBinding.inflateInternal with no binding
 * component. The constructor registers no observable fields, so the views are only stored.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView;

public abstract class WatermarkLayoutBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    public final AssistantAppBarLayout appBar;
    public final ImageView imageView;
    public final WatermarkOptionView optionFive;
    public final WatermarkOptionView optionFour;
    public final WatermarkOptionView optionOne;
    public final WatermarkOptionView optionThree;
    public final WatermarkOptionView optionTwo;
    public final ImageView secondImageView;

    /**
     * Options arrive in order one to five, while the fields are declared in another order, so
     * callers must pass them by position.
     */
    public WatermarkLayoutBinding(Object view, View root, AssistantAppBarLayout appBar, ImageView imageView, WatermarkOptionView optionOne, WatermarkOptionView optionTwo, WatermarkOptionView optionThree, WatermarkOptionView optionFour, WatermarkOptionView optionFive, ImageView secondImageView) {
        super(view, root, 0);
        this.appBar = appBar;
        this.imageView = imageView;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.secondImageView = secondImageView;
    }

    /** The generated inflate of fragment_watermark_style (2131558520), whose mapper entry builds this binding. */
    public static WatermarkLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent work as in LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, 2131558520, parent, attachToParent, null);
    }
}
