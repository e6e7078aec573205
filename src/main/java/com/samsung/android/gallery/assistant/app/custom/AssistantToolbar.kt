package com.samsung.android.gallery.assistant.app.custom

import androidx.appcompat.app.ActionBar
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
import androidx.fragment.app.Fragment

/**
 * Single toolbar variant bound through a fragment's activity. It has no collapsing layout.
 */
class AssistantToolbar  constructor(context: Context, attrs: AttributeSet?) :
    MaterialToolbar(context, attrs) {
    private var actionBarDelegate: ActionBar? = null
    var overFlowShowingListener: () -> Unit = {}
    private var hasWindowFocus = false

    fun setCollapseTitle(title: String) {
        if (actionBarDelegate != null) {
            actionBarDelegate!!.setTitle(title)
        }
    }

    fun setCollapseTitle(@StringRes titleResId: Int) {
        if (actionBarDelegate != null) {
            actionBarDelegate!!.setTitle(context.getString(titleResId))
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
            if (isOverflowMenuShowing()) {
                overFlowShowingListener()
            }
        }
    }

    fun setHomeOnClickListener(onClickListener: View.OnClickListener) {
        setNavigationOnClickListener(onClickListener)
    }

    fun attachToActivity(fragment: Fragment) {
        // Turns on the fragment's options menu and refreshes it when the fragment is shown
        fragment.setHasOptionsMenu(true)
        (fragment.requireActivity() as BaseActivity).setSupportActionBar(this)
        actionBarDelegate = (fragment.requireActivity() as BaseActivity).supportActionBar
        setHomeOnClickListener(View.OnClickListener { fragment.requireActivity().onBackPressed() })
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
            actionBarDelegate!!.setBackgroundDrawable(ColorDrawable(actualExpandedBackgroundColor))
        }
    }
}
