/*
 * A SeekBar that draws a vertical tick at every second step of its range, on top of the normal
 * track and thumb. SeekBarHelper handles the tick-mark drawable: it is set up from the XML
 * attributes, drawn after the base drawing, and kept in sync with state changes. Each onDraw picks
 * the tick colour, draws the base content and then draws the ticks.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.resize.custom

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.dispatch.SeekBarHelper
import app.dispatch.ViewTint
import com.samsung.android.gallery.assistant.app.R

class CustomSeekBar(context: Context, attrs: AttributeSet?)
    : SeekBar(context, attrs, androidx.appcompat.R.attr.seekBarStyle) {
    private val helper = SeekBarHelper(this)
    private val tickPaint = Paint()

    init {
        ViewTint.tint(context, this)
        helper.setup(attrs, androidx.appcompat.R.attr.seekBarStyle)
        // Gives a stroke of about half a dp, rounded: at density 3.0 the width is 0.5*3+0.5 = 2.0
        // px.
        tickPaint.strokeWidth = 0.5f * Resources.getSystem().displayMetrics.density + 0.5f
        tickPaint.isAntiAlias = true
    }

    @Synchronized
    fun drawContent(canvas: Canvas) {
        super.onDraw(canvas)
        helper.draw(canvas)
    }

    /**
     * Passes the view's drawable state to the tick-mark drawable, and redraws only when setState
     * reports that the drawable changed.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        val tickMark = helper.tickMark
        if (tickMark != null && tickMark.isStateful) {
            val view = helper.view
            if (tickMark.setState(view.drawableState)) {
                view.invalidateDrawable(tickMark)
            }
        }
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        // Skips any running state-transition animation on the tick mark so that it matches the bar
        // at once.
        helper.tickMark?.jumpToCurrentState()
    }

    override fun onDraw(canvas: Canvas) {
        // On tablets the ticks always use the accent colour; on other devices a disabled bar gets
        // the disabled colour.
        tickPaint.color = if (context.resources.getBoolean(R.bool.is_tablet)) {
            ContextCompat.getColor(context, R.color.lightAccentColor)
        } else {
            if (isEnabled) {
                ContextCompat.getColor(context, R.color.lightAccentColor)
            } else {
                ContextCompat.getColor(context, R.color.disable_item_color)
            }
        }
        drawContent(canvas)
        // Ticks sit at the interior step positions 1..max-1, and only even steps are drawn. For
        // example, with max 10 and a track of 300 px the offset is 30, so ticks fall at 60, 120,
        // 180 and 240 px plus paddingLeft. When max is 1 or less the range is empty and no tick is
        // drawn.
        val tickQuantity = max - 1
        val mOffset = (width - paddingLeft - paddingRight).toFloat() / max.toFloat()
        val mTickY = height / 2f
        // A 7 dp tick plus 0.5 for rounding, for example 21.5 px at density 3.0, centred on the
        // view's vertical middle.
        val tickHeight = 7 * Resources.getSystem().displayMetrics.density + 0.5f
        for (tickCount in 1..tickQuantity) {
            if (tickCount % 2 == 0) {
                val x1 = tickCount * mOffset + paddingLeft
                val y1 = mTickY - tickHeight / 2
                val x2 = tickCount * mOffset + paddingLeft
                val y2 = mTickY + tickHeight / 2
                canvas.drawLine(x1, y1, x2, y2, tickPaint)
            }
        }
    }
}
