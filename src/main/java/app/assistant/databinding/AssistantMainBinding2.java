/*
 * Holds the toolbar, image, list and two text views of the main screen, plus the MainViewModel
 * variable that AssistantMainBindingImpl reads. The constructor registers two observable slots
 * with ViewDataBinding, which the implementation uses for the status text and the importing flag.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.gallery.assistant.app.custom.AssistantToolbar;
import com.samsung.android.gallery.assistant.app.ui.main.MainViewModel;

public abstract class AssistantMainBinding2 extends ViewDataBinding {
    public static final int layoutId = 0;

    public final AssistantToolbar toolbar;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public MainViewModel viewModel;

    public AssistantMainBinding2(Object view, View root, AssistantToolbar toolbar, ImageView imageView, RecyclerView recyclerView, TextView titleView, TextView subtitleView) {
        super(view, root, 2);
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
