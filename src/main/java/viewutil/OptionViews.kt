package viewutil

import android.view.View

/**
 * Dims an option row and turns its input off (dimmed), or shows it fully and turns it on.
 * alphaEnabled is the alpha of the dimmed row.
 */
fun View.setOptionEnabled(dimmed: Boolean, alphaEnabled: Float = 0.4f) {
    alpha = if (dimmed) alphaEnabled else 1.0f
    isEnabled = !dimmed
}
