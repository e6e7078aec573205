package app.ui.util

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar

/*
 * The toolbar members the touch-area task (DispatchRunnable kind 8) uses, written with public
 * Toolbar API: e_3 is the navigation (up) button, v(view) tells whether the view takes part in
 * the toolbar's layout (a shown child of it).
 */

/** The toolbar's navigation button, or the toolbar itself when it has none. */
internal val Toolbar.e_3: View
    get() {
        val icon = navigationIcon
        if (icon != null) {
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child is ImageButton && child.drawable === icon) {
                    return child
                }
            }
        }
        return this
    }

/** Whether the view is a shown child of the toolbar. */
internal fun Toolbar.v(view: View?): Boolean =
    view != null && view.parent === this && view.visibility != View.GONE
