package app.assistant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

public abstract class ProgressImagesBinding extends FragmentIxbeRixBinding {
    public static final int defaultIndex;
    public final ImageView imageFour;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final ProgressBar progressBar;

    static {
        defaultIndex = 0;
    }

    /** Inflates fragment_find_compare (2131558481), the layout of this binding. */
    public static ProgressImagesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (ProgressImagesBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558481, parent, attachToParent, null);
    }

    /**
     * The progress bar comes first in the parameter list, then the four images in order from one
     * to four.
     */
    public ProgressImagesBinding(Object obj, View view, ProgressBar progressBar, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        super(obj, view, 0);
        this.progressBar = progressBar;
        // The generated base type's field is what LoadingStateObserver reads.
        ((FragmentIxbeRixBinding) this).progressBar = progressBar;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.imageFour = imageView4;
        this.firstImageView = imageOne;
        this.secondImageView = imageTwo;
    }

    /** imageOne under the name the layout mapper uses. */
    public android.widget.ImageView firstImageView;

    /** imageTwo under the name the layout mapper uses. */
    public android.widget.ImageView secondImageView;
}
