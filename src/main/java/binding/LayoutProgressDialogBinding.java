package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding of the progress dialog layout (2131558442): a cancel text, the current file path
 * (description), the "n / total" count, the progress bar, the percent text and the title.
 */
public final class LayoutProgressDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatTextView cancelView;
    /** The file being processed. */
    public final TextView pathView;
    public final TextView countView;
    public final LinearProgressIndicator progressBar;
    public final TextView percentView;
    public final TextView titleView;
    /** The same view as pathView (the message line that scrolls a long path). */
    public final TextView messageView;

    public LayoutProgressDialogBinding(LinearLayout root, AppCompatTextView cancel, TextView description, TextView count,
                                       LinearProgressIndicator indicator, TextView percent, TextView title) {
        this.rootView = root;
        this.cancelView = cancel;
        this.pathView = description;
        this.countView = count;
        this.progressBar = indicator;
        this.percentView = percent;
        this.titleView = title;
        this.messageView = description;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
