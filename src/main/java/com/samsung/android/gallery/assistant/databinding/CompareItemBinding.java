/*
 * Builds a compare-list row entirely in code, with no layout resource, and hands its views to
 * callers through the binding's public fields. inflate sizes the frame from the screen density,
 * puts a center-cropped image across the whole frame and a white label in the top-end corner over
 * it, and adds the frame to the parent only when asked. getRoot returns that frame.
 */
package com.samsung.android.gallery.assistant.databinding;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a compare-list row: a square frame (container, whose foreground shows the
 * selection) holding the item's thumbnail (itemImage) and its selection number (itemText). The row
 * is built in code.
 */
public final class CompareItemBinding implements ViewBinding {
    public final FrameLayout container;
    public final ImageView itemImage;
    public final TextView itemText;

    private CompareItemBinding(FrameLayout container, ImageView itemImage, TextView itemText) {
        this.container = container;
        this.itemImage = itemImage;
        this.itemText = itemText;
    }

    @Override
    public View getRoot() {
        return this.container;
    }

    public static CompareItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Context context = inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout container = new FrameLayout(context);
        // The 96 dp side is scaled to pixels and rounded; at density 2.75 the side is 96 × 2.75 =
        // 264 px.
        int size = Math.round(96 * density);
        // A RecyclerView parent gets RecyclerView.LayoutParams, the type it works with for its
        // children; any other parent, or null, gets plain params of the same size.
        container.setLayoutParams(parent instanceof RecyclerView
                ? new RecyclerView.LayoutParams(size, size)
                : new ViewGroup.LayoutParams(size, size));
        ImageView itemImage = new ImageView(context);
        itemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image is added first so that it is drawn below the label added later.
        container.addView(itemImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView itemText = new TextView(context);
        itemText.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        // The 6 dp margin works out to 12 px at density 2.
        int margin = Math.round(6 * density);
        textParams.setMargins(margin, margin, margin, margin);
        container.addView(itemText, textParams);
        // attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(container);
        }
        return new CompareItemBinding(container, itemImage, itemText);
    }
}
