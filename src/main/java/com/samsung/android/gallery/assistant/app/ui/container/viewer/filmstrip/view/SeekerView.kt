package com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The viewer's seek bar for the focused video of the film strip: a thin progress line showing
 * position out of duration. It follows ("clings to") the film-strip holder that has the focus.
 */
class SeekerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).also {
        it.max = 1
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
    }

    /** The holder the seeker follows; null when no video has the focus. */
    var clingTarget: Any? = null
        private set

    var duration: Int = 1
        set(value) {
            field = if (value > 0) value else 1
            bar.max = field
        }

    var position: Int = 0
        set(value) {
            field = value.coerceIn(0, duration)
            bar.progress = field
        }

    fun setClingView(holder: Any?) {
        clingTarget = holder
        if (holder == null) {
            updateVisibility(false)
        }
    }

    fun setProgress(duration: Int, position: Int) {
        this.duration = duration
        this.position = position
    }

    /** Shown only while the focused video is expanded. */
    fun updateVisibility(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
