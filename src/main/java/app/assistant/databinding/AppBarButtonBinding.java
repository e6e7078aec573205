/*
 * Holds the app bar and button views of a layout for its binding implementation; the constructor
 * stores them and registers zero observable fields with ViewDataBinding.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;

public abstract class AppBarButtonBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    public final AssistantAppBarLayout appBar;
    public final Button button;

    public AppBarButtonBinding(Object view, View root, AssistantAppBarLayout appbar, Button button) {
        super(view, root, 0);
        this.appBar = appbar;
        this.button = button;
    }
}
