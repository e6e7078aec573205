/*
 * Abstract base for compare-control bindings. It stores the back, next and close buttons, the
 * compare view, an image view, and a Boolean toggled that subclasses read when they rebind. The
 * constructor also stores those views under the btn names, so each alias holds the same view
 * object as its plain field.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.common.compare.CompareImageView;

public abstract class CompareControlsBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * Null until something sets it; CompareButtonsBinding copies isEmpty into it on each rebind
     * and reads it for panel visibility.
     */
    public Boolean toggled;
    public final ImageButton backButton;
    public final ImageButton nextButton;
    public final CompareImageView compareView;
    public final ImageButton closeButton;
    public final ImageView imageView;

    static {
        NONE = 0;
    }

    public CompareControlsBinding(Object bindingComponent, View root, ImageButton backButton, ImageButton nextButton,
            CompareImageView compareView, ImageButton closeButton, ImageView imageView) {
        // 0 observable local fields.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.compareView = compareView;
        this.closeButton = closeButton;
        this.imageView = imageView;
        // The pairs are close to share, next to favorite, back to delete and image view to
        // unselect; changing one pairing changes which view answers to that name.
        this.btnShare = closeButton;
        this.btnFavorite = nextButton;
        this.btnDelete = backButton;
        this.btnUnselect = imageView;
    }

    /** The buttons under the names the compare grid hit-tests them by. */
    public final ImageButton btnShare;
    public final ImageButton btnFavorite;
    public final ImageButton btnDelete;
    public final ImageView btnUnselect;

    /** Read by callers only to load this class first; no meaning of its own. */
    public static int sBindingFlag;
}
