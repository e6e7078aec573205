package util

import android.widget.TextView

/** Shows the string resource in the view (nothing without a view). */
fun TextView?.setTextResource(resId: Int) {
    this?.setText(resId)
}
