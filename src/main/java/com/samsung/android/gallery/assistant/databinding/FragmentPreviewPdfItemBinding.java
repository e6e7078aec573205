/*
 * Wraps one preview-page layout and exposes its page frame, page image and page counter. inflate
 * builds the view without attaching it, adds it to the parent when asked, and passes the root to
 * bind. bind looks up the three children by id. It throws if the frame or the counter is missing,
 * but it lets the image be null.
 */
package com.samsung.android.gallery.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of a save-as-PDF preview page (layout fragment_preview_pdf_item, 2131558486): the
 * page frame (layout), the page image and the "n/total" page counter.
 */
public final class FragmentPreviewPdfItemBinding implements ViewBinding {
    private final View rootView;
    public final View layout;
    public final ImageView imageView;
    public final TextView txtCountPage;

    private FragmentPreviewPdfItemBinding(View rootView, View layout, ImageView imageView, TextView txtCountPage) {
        this.rootView = rootView;
        this.layout = layout;
        this.imageView = imageView;
        this.txtCountPage = txtCountPage;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FragmentPreviewPdfItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root instead of the parent,
        // so bind always receives the page view.
        View root = inflater.inflate(2131558486, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPreviewPdfItemBinding bind(View root) {
        View layout = ViewBindings.findChildViewById(root, 2131362010);
        TextView txtCountPage = ViewBindings.findChildViewById(root, 2131362840);
        if (layout == null || txtCountPage == null) {
            // When both required views are missing, the error names the frame's id, because it is
            // checked first.
            int missing = layout == null ? 2131362010 : 2131362840;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missing));
        }
        // The image is looked up after the checks and is not required, so imageView is null when
        // the layout lacks it.
        ImageView imageView = ViewBindings.findChildViewById(root, 2131362223);
        return new FragmentPreviewPdfItemBinding(root, layout, imageView, txtCountPage);
    }
}
