/*
 * Abstract base exposing a collapsing toolbar layout, its MaterialToolbar and title and subtitle
 * text views, with no observed fields. The static inflate helper inflates layout_main_appbar
 * through inflateInternal with no binding component and returns whatever binding is created for
 * that layout.
 */
package app.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class CollapsingToolbarBinding extends androidx.databinding.ViewDataBinding {
    public final CollapsingToolbarLayout collapsingToolbar;
    public final MaterialToolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public static final int defaultIndex = 0;

    public CollapsingToolbarBinding(Object obj, View view, CollapsingToolbarLayout collapsingToolbarLayout, MaterialToolbar materialToolbar, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.collapsingToolbar = collapsingToolbarLayout;
        this.toolbar = materialToolbar;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /** Inflates layout_main_appbar (the app bar's own collapsing toolbar) through the binding mapper. */
    public static CollapsingToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater's rules: with attachToRoot false, root only supplies layout
        // params and the inflated view is not added to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.samsung.android.gallery.assistant.R.layout.layout_main_appbar, root, attachToRoot, null);
    }
}
