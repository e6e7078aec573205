package com.samsung.android.gallery.assistant.app.ui.edit.compare.sidebyside

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.ViewUtils
import app.media.MediaLoader

/**
 * Single-column grid that gives every child an equal share of the RecyclerView height.
 */
class SideBySideLayoutManager(
    private val recyclerView: RecyclerView,
    context: Context?
) : GridLayoutManager(context, 1) {

    /**
     * The span size of each item (a MediaLoader whose readWidth gives it, e.g. the compare
     * screen's GridSpanLookup: 2 spans = full width, 1 = half). Setting one makes the grid two spans
     * wide, so items of span 1 sit two in a row.
     */
    var supportDimension: MediaLoader? = null
        set(value) {
            field = value
            if (value != null) {
                spanCount = 2
                spanSizeLookup = object : SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = value.readWidth()
                }
            }
        }

    override fun addView(child: View?) {
        super.addView(child)
        child ?: return
        recyclerView.run {
            // Up to three items share the height, otherwise two fit on the screen
            val itemCount = adapter?.itemCount ?: 1
            // Example: 1 item takes the full height, 3 items a third each, 0 or 5 items half each.
            // With no adapter the count is 1.
            val size = if (itemCount in 1..3) itemCount else 2
            ViewUtils.setHeight(
                child,
                (recyclerView.height) / size
            )
        }
    }
}
