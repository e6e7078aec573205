package app.assistant.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.app.custom.AssistantToolbar;

/**
 * Toolbar above a web view. Neither is data-bound, so the binding only exposes the two views.
 */
public abstract class ToolbarWebViewBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public final AssistantToolbar toolbar;
    public final WebView webView;

    public ToolbarWebViewBinding(Object view, View root, AssistantToolbar toolbar, WebView webView) {
        super(view, root, 0);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
