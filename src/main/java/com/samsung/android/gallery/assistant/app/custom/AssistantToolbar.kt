package com.samsung.android.gallery.assistant.app.custom

import N5.a_2
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.permission.BaseActivity
import com.google.android.material.appbar.MaterialToolbar
import com.samsung.android.gallery.assistant.R
import navigation.stack.b_2

/**
 * Single toolbar variant bound through a fragment's activity. It has no collapsing layout.
 */
class AssistantToolbar  constructor(context: Context, attrs: AttributeSet?) :
    MaterialToolbar(context, attrs) {
    private var actionBarDelegate: a_2? = null
    var overFlowShowingListener: () -> Unit = {}
    private var hasWindowFocus = false

    fun setCollapseTitle(title: String) {
        if (actionBarDelegate != null) {
            actionBarDelegate!!.n0(title)
        }
    }

    fun setCollapseTitle(@StringRes titleResId: Int) {
        if (actionBarDelegate != null) {
            actionBarDelegate!!.n0(context.getString(titleResId))
        }
    }


    /**
     * Does nothing before attachToActivity.
     */
    fun updateScrollState(expand: Boolean) {
        if (actionBarDelegate != null) {
            actionBarDelegate!!.l0()
            actionBarDelegate!!.j0(true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        hasWindowFocus = hasWindowFocus()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (this.hasWindowFocus != hasWindowFocus) {
            this.hasWindowFocus = hasWindowFocus
            // Runs only on a real focus change, and only when q() is true.
            if (q()) {
                overFlowShowingListener()
            }
        }
    }

    fun setHomeOnClickListener(onClickListener: View.OnClickListener) {
        setNavigationOnClickListener(onClickListener)
    }

    fun attachToActivity(fragment: b_2) {
        // Turns on the fragment's options menu and refreshes it when the fragment is shown
        if (!fragment.D_3) {
            fragment.D_3 = true
            if (fragment.O() && !fragment.P()) {
                fragment.u.f.invalidateOptionsMenu()
            }
        }
        (fragment.o0() as BaseActivity).L(this)
        actionBarDelegate = (fragment.o0() as BaseActivity).C()
        setHomeOnClickListener(View.OnClickListener { fragment.o0().onBackPressed() })
        applyBackgroundColor(
            expandedBackgroundColor = context.getColor(R.color.assistant_background_color)
        )
    }

    /**
     * Same -1 rule as the app bar layout. Only the action bar background changes; this view's own
     * background is untouched.
     */
    fun applyBackgroundColor(
        @ColorRes collapsedBackgroundColor: Int = -1,
        @ColorInt expandedBackgroundColor: Int = -1
    ) {
        var actualExpandedBackgroundColor = expandedBackgroundColor
        if (collapsedBackgroundColor != -1) {
            actualExpandedBackgroundColor =
                resources.getColor(collapsedBackgroundColor, null)
        }
        if (actionBarDelegate != null) {
            actionBarDelegate!!.h0(ColorDrawable(actualExpandedBackgroundColor))
        }
    }
}
