package ui

import android.content.Context
import android.content.res.Resources
import android.widget.Toast

/** Small UI helpers of the edit screens. */
object UiUtils {
    @JvmStatic
    fun showToast(context: Context, resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    /** dp to pixels with the display density. */
    @JvmStatic
    fun dpToPx(dp: Double): Float = (dp * Resources.getSystem().displayMetrics.density).toFloat()

    @JvmStatic
    fun dpToPixel(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
