/*
 * Keeps the app bar view of a layout for subclasses that map the view tree; no fields are
 * observed, so the binding changes only when a subclass rebinds it.
 */
package app.assistant.databinding;

import android.view.View;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;

public abstract class AppBarBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex;
    public final AssistantAppBarLayout appBar;

    static {
        defaultIndex = 0;
    }

    public AppBarBinding(Object obj, View view, AssistantAppBarLayout assistantAppBarLayout) {
        super(obj, view, 0);
        this.appBar = assistantAppBarLayout;
    }
}
