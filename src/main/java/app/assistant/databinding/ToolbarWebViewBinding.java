/*
 * Holds the toolbar and web view of a screen and offers inflate helpers that route through
 * ViewDataBinding.inflateInternal for one fixed layout.
 */
package app.assistant.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.app.custom.AssistantToolbar;

public abstract class ToolbarWebViewBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public final AssistantToolbar toolbar;
    public final WebView webView;

    public ToolbarWebViewBinding(Object view, View root, AssistantToolbar toolbar, WebView webView) {
        super(view, root, 0);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /** The generated inflate of activity_open_source (2131558416), whose mapper entry builds ToolbarWebViewBindingImpl. */
    public static ToolbarWebViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates into parent when one is given; attachToParent decides whether the new root is added
     * to it. The binding component passed is null.
     */
    public static ToolbarWebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558416, parent, attachToParent, null);
    }
}
