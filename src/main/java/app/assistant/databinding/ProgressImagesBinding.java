package app.assistant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public abstract class ProgressImagesBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex;
    public final ImageView imageFour;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final ProgressBar progressBar;

    static {
        defaultIndex = 0;
    }

    /**
     * The progress bar comes first in the parameter list, then the four images in order from one
     * to four.
     */
    public ProgressImagesBinding(Object obj, View view, ProgressBar progressBar, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        super(obj, view, 0);
        this.progressBar = progressBar;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.imageFour = imageView4;
    }
}
