package com.samsung.android.gallery.assistant.app.ui.edit.compare.sidebyside

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.ViewUtils

/**
 * Single-column grid that gives every child an equal share of the RecyclerView height.
 */
class SideBySideLayoutManager(
    private val recyclerView: RecyclerView,
    context: Context?
) : GridLayoutManager(context, 1) {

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
