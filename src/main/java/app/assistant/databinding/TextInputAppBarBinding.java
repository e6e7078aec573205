/*
 * Abstract binding for a layout with an app bar, title and subtitle texts, a text input with its
 * layout, hint and counter texts, and a recycler, all stored as final fields. The constructor
 * passes 0 observable fields up and also stores the app bar in appBarLayout.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;

public abstract class TextInputAppBarBinding extends FragmentSavePdfBinding {
    public static final int NONE;
    public final AssistantAppBarLayout appBar;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextInputEditText inputEdit;
    public final TextInputLayout inputLayout;
    public final TextView hintView;
    public final TextView counterView;
    public final AssistantRecyclerView recycler;

    static {
        NONE = 0;
    }

    public TextInputAppBarBinding(Object bindingComponent, View root, AssistantAppBarLayout appBar,
            LinearLayout container, TextView titleView, TextView subtitleView, TextInputEditText inputEdit,
            TextInputLayout inputLayout, TextView hintView, TextView counterView, AssistantRecyclerView recycler) {
        // 0 observable local fields, so no change ids reach this binding.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.hintView = hintView;
        this.counterView = counterView;
        this.recycler = recycler;
        // Both names hold the same view after construction; appBarLayout is not final, so
        // reassigning it later leaves appBar unchanged.
        this.appBarLayout = appBar;
    }

    /** appBar under the name the layout mapper uses. */
    public AssistantAppBarLayout appBarLayout;
}
