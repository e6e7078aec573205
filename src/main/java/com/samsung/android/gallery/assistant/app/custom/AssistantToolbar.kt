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
import androidx.appcompat.app.AppCompatActivity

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
            actionBarDelegate!!.setHomeButtonEnabled(true)
            actionBarDelegate!!.setDisplayHomeAsUpEnabled(true)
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
        (fragment.requireActivity() as BaseActivity<*>).setSupportActionBar(this)
        actionBarDelegate = (fragment.requireActivity() as BaseActivity<*>).supportActionBar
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

    /**
     * Colours of the bar: the title colour (a colour value) and the action bar background (a colour
     * resource, as applyBackgroundColor's collapsedBackgroundColor). A value left out stays as it is.
     */
    fun setColors(@ColorInt titleColor: Int? = null, @ColorRes backgroundColorRes: Int? = null) {
        if (titleColor != null) {
            setTitleTextColor(titleColor)
        }
        if (backgroundColorRes != null) {
            applyBackgroundColor(collapsedBackgroundColor = backgroundColorRes)
        }
    }

    /** attachToActivity under the name the recover screen's handler (EditFragmentActionHandler) uses. */
    fun setHostFragment(fragment: Fragment) = attachToActivity(fragment)

    /** Shows the up (back) button (updateScrollState); the recover screen's handler calls it with true. */
    fun setBackButtonEnabled(enabled: Boolean) = updateScrollState(enabled)

    companion object {
        /** Read (R8 class-init read) by the back-press listeners before they go back; no meaning of its own. */
        const val DEFAULT_FLAG = 0

        /**
         * applyBackgroundColor with Kotlin's default-argument mask, for Java callers: bit 0 set
         * leaves collapsedBackgroundColor at its default (-1), bit 1 set leaves
         * expandedBackgroundColor at its default (-1).
         */
        @JvmStatic
        fun `applyBackgroundColor$default`(toolbar: AssistantToolbar, collapsedBackgroundColor: Int, expandedBackgroundColor: Int, mask: Int) {
            toolbar.applyBackgroundColor(
                if (mask and 1 != 0) -1 else collapsedBackgroundColor,
                if (mask and 2 != 0) -1 else expandedBackgroundColor
            )
        }
    }

    /** Takes the activity's action bar (after setSupportActionBar(this)) for the title and colour helpers. */
    fun bindActionBar(activity: AppCompatActivity) {
        actionBarDelegate = activity.supportActionBar
    }
}
