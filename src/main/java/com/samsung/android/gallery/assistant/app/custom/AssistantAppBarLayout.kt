/*
 * A Material AppBarLayout that either inflates its own collapsing toolbar with title and subtitle
 * views, or adopts toolbar views already in its layout. It routes title, colour, navigation and
 * scroll-flag changes to those views and to the activity's support action bar. onFinishInflate
 * picks the views, and attachToActivity must run after it; until then, the action-bar-based
 * setters do nothing. While attached, a pre-draw listener limits appbar_content's upward shift to
 * the bar's height and moves appbar_footer down by the same amount. A focus change while the
 * overflow menu is open is reported through overFlowShowingListener.
 */
package com.samsung.android.gallery.assistant.app.custom

import androidx.appcompat.app.ActionBar
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver.OnPreDrawListener
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.samsung.android.gallery.assistant.R
import app.assistant.databinding.CollapsingToolbarBinding
import androidx.appcompat.app.AppCompatActivity
import app.util2.Logger
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
import kotlin.math.abs

class AssistantAppBarLayout constructor(context: Context, attrs: AttributeSet?) :
    AppBarLayout(context, attrs) {
    /**
     * Set only when this view inflated the toolbar layout itself.
     */
    private var binding: CollapsingToolbarBinding? = null
    private var collapsingToolbar: CollapsingToolbarLayout? = null
    /**
     * Handed to setSupportActionBar in attachToActivity. Null when the layout supplied no
     * toolbar_appbar view and this view did not inflate one.
     */
    var mToolbar: Toolbar? = null
        private set
    /**
     * The title and subtitle views exist only for the self-inflated layout. With an adopted
     * layout, the expand setters fall back to the collapsing toolbar instead.
     */
    private var expandedTitleView: TextView? = null
    private var expandedSubTitleView: TextView? = null
    /**
     * Null until attachToActivity; every setter that goes through it is a no-op before then.
     */
    private var actionBarDelegate: ActionBar? = null
    /**
     * Starts as a no-op and is called from onWindowFocusChanged.
     */
    var overFlowShowingListener: () -> Unit = {}
    /**
     * Both views are looked up lazily by the pre-draw listener and kept once found.
     */
    private var appBarContent: View? = null
    private var appBarFooter: View? = null
    /**
     * The last focus state seen, so repeated callbacks with the same value are ignored.
     */
    private var hasWindowFocus = false

    fun setCollapseTitle(title: String) {
        if (actionBarDelegate != null) {
            actionBarDelegate!!.setTitle(title)
        }
    }

    /**
     * Prefers this view's own subtitle view; otherwise it uses the collapsing toolbar's
     * collapsing_toolbar_subtitle child. It does nothing when neither exists.
     */
    fun setExpandSubTitle(subTitle: String) {
        if (expandedSubTitleView != null) {
            expandedSubTitleView!!.text = subTitle
        } else if (collapsingToolbar != null) {
            getCollapsingExtendedSubTitle()?.text = subTitle
        }
    }

    /**
     * Prefers this view's own title view; otherwise it sets CollapsingToolbarLayout.title.
     */
    fun setExpandTitle(title: String) {
        if (expandedTitleView != null) {
            expandedTitleView!!.text = title
        } else if (collapsingToolbar != null) {
            collapsingToolbar!!.title = title
        }
    }

    /**
     * The resource overloads resolve the id with context.getString and then follow the same
     * fallbacks as the String versions.
     */
    fun setCollapseTitle(@StringRes titleResId: Int) {
        if (actionBarDelegate != null) {
            actionBarDelegate!!.setTitle(context.getString(titleResId))
        }
    }

    fun setExpandSubTitle(@StringRes subTitleResId: Int) {
        if (expandedSubTitleView != null) {
            expandedSubTitleView!!.text = context.getString(subTitleResId)
        } else if (collapsingToolbar != null) {
            getCollapsingExtendedSubTitle()?.text = context.getString(subTitleResId)
        }
    }

    fun setExpandTitle(@StringRes titleResId: Int) {
        if (expandedTitleView != null) {
            expandedTitleView!!.text = context.getString(titleResId)
        } else if (collapsingToolbar != null) {
            collapsingToolbar!!.title = context.getString(titleResId)
        }
    }

    /**
     * Searches only inside the collapsing toolbar and returns null when there is no collapsing
     * toolbar or no child with that id.
     */
    fun getCollapsingExtendedSubTitle(): TextView? {
        return collapsingToolbar?.findViewById(R.id.collapsing_toolbar_subtitle)
    }

    fun getCollapsingExtendedTitle(): TextView? {
        return collapsingToolbar?.findViewById(R.id.collapsing_toolbar_title)
    }

    /**
     * Puts both views back at translation 0, undoing the shift the pre-draw listener applies.
     */
    fun l() {
        appBarContent?.translationY = 0f
        appBarFooter?.translationY = 0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on the root view's observer so that the listener runs before every draw of
        // the window, and removed from the same observer on detach.
        rootView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        // Seeds the stored focus with the current state so that the first focus callback compares
        // against a real value.
        hasWindowFocus = hasWindowFocus()
    }

    override fun onDetachedFromWindow() {
        rootView.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Picks the views only once. The toolbar layout is inflated into this view only when the
        // layout holds neither collapsing_toolbar nor toolbar_appbar; otherwise those views are
        // adopted and the title and subtitle views stay null.
        if (mToolbar == null && collapsingToolbar == null) {
            if (findViewById<View?>(R.id.collapsing_toolbar) == null && findViewById<View?>(
                    R.id.toolbar_appbar
                ) == null
            ) {
                Logger.debug(this, "new inflate appbar")
                binding = CollapsingToolbarBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true
                )
                collapsingToolbar = binding!!.collapsingToolbar
                mToolbar = binding!!.toolbar
                expandedTitleView = binding!!.titleView
                expandedSubTitleView = binding!!.subtitleView
                invalidate()
            } else {
                Logger.debug(this, "use appbar custom")
                collapsingToolbar = findViewById<CollapsingToolbarLayout?>(R.id.collapsing_toolbar)
                mToolbar = findViewById<Toolbar?>(R.id.toolbar_appbar)
            }
        }

    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Fires only on an actual change while the overflow menu shows. For example, true to false
        // calls the listener once, and a second false is ignored.
        if (this.hasWindowFocus != hasWindowFocus) {
            this.hasWindowFocus = hasWindowFocus
            if (mToolbar != null && mToolbar!!.isOverflowMenuShowing()) {
                overFlowShowingListener()
            }
        }
    }

    fun setHomeOnClickListener(onClickListener: View.OnClickListener) {
        if (mToolbar != null) {
            mToolbar!!.setNavigationOnClickListener(onClickListener)
        }
    }

    fun setOnMenuItemClickListener(listener: OnMenuItemClickListener) {
        if (mToolbar != null) {
            mToolbar!!.setOnMenuItemClickListener(listener)
        }
    }

    /**
     * The flag goes to the collapsing toolbar when its params are AppBarLayout.LayoutParams, and
     * the toolbar is then left alone. Params are reassigned so the view lays out again with the
     * new flags.
     */
    fun setScrollFlag(immersiveScroll: Boolean) {
        // Scroll flags of the app bar layout params; none when not immersive
        val flag = if (immersiveScroll) 3 else 0
        if (collapsingToolbar != null) {
            val lp = collapsingToolbar!!.layoutParams
            if (lp is AppBarLayout.LayoutParams) {
                lp.scrollFlags = flag
                collapsingToolbar!!.layoutParams = lp
                return
            }
        }
        if (mToolbar != null) {
            val lp = mToolbar!!.layoutParams
            if (lp is AppBarLayout.LayoutParams) {
                lp.scrollFlags = flag
                mToolbar!!.layoutParams = lp
            }
        }
    }

    /**
     * Colours the expanded title, the subtitle and the collapsing toolbar's expanded title. The
     * action bar's collapsed title is not touched.
     */
    fun setTitleColor(@ColorInt colorInt: Int) {
        if (expandedTitleView != null) {
            expandedTitleView!!.setTextColor(colorInt)
        }
        if (expandedSubTitleView != null) {
            expandedSubTitleView!!.setTextColor(colorInt)
        }
        if (collapsingToolbar != null) {
            collapsingToolbar!!.setExpandedTitleColor(colorInt)
        }
    }

    /**
     * Returns true so drawing always goes on. The offset is the content's upward shift capped at
     * the bar's height. For example, with height 200, a translation of -250 becomes -200 and the
     * footer moves to 200, while -80 stays -80 and the footer moves to 80. A translation of zero
     * or more leaves both views unchanged.
     */
    private val preDrawListener = OnPreDrawListener {
        if (appBarContent == null) {
            appBarContent = this@AssistantAppBarLayout.findViewById<View?>(R.id.appbar_content)
        }
        if (appBarFooter == null) {
            appBarFooter = this@AssistantAppBarLayout.findViewById<View?>(R.id.appbar_footer)
        }
        if (appBarContent != null && appBarContent!!.translationY < 0) {
            val offset = if (abs(appBarContent!!.translationY) <= height) abs(
                appBarContent!!.translationY
            ) else height.toFloat()
            appBarContent!!.translationY = -offset
            if (appBarFooter != null) {
                appBarFooter!!.translationY = offset
            }
        }
        true
    }

    /**
     * setSupportActionBar must come first so that supportActionBar returns the bar for mToolbar.
     * The colour calls then reach the action bar as well as the collapsing toolbar. The home
     * button calls the activity's onBackPressed.
     */
    fun attachToActivity(activity: AppCompatActivity) {
        activity.setSupportActionBar(mToolbar)
        actionBarDelegate = activity.supportActionBar
        setHomeOnClickListener(View.OnClickListener { activity.onBackPressed() })
        setTitleColor(context.getColor(R.color.assistant_text_view_collapse_title))
        applyBackgroundColor(
            expandedBackgroundColor = context.getColor(R.color.assistant_background_color)
        )
    }

    fun updateScrollState(expand: Boolean) {
        if (actionBarDelegate != null) {
            // The home button is always enabled; only the up arrow follows expand.
            actionBarDelegate!!.setHomeButtonEnabled(true)
            actionBarDelegate!!.setDisplayHomeAsUpEnabled(expand)
        }
    }

    /**
     * collapsedBackgroundColor is a colour resource and, when not -1, replaces
     * expandedBackgroundColor, which is a colour value. As a colour value, -1 is opaque white, so
     * a call with no arguments paints the action bar and the collapsing toolbar white.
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
        if (collapsingToolbar != null) {
            collapsingToolbar!!.setBackgroundColor(actualExpandedBackgroundColor)
        }
    }

    /** The view below the list that hides and shows with the app bar while scrolling immersively. */
    private var immersiveBottomView: View? = null

    /** Remembers the bottom view that follows the immersive scroll (null: none). */
    fun setBottomView(view: View?) {
        immersiveBottomView = view
    }

    /** Lets the app bar scroll away with the list (the immersive scroll flags). */
    fun initImmersiveScroll() {
        setScrollFlag(true)
    }

    /** Shows the app bar and the bottom view again, fully expanded. */
    fun resetImmersiveScroll() {
        // Expands the bar without animation and puts the bottom view back at translation 0. The
        // scroll flags set by initImmersiveScroll stay as they are.
        setExpanded(true, false)
        immersiveBottomView?.translationY = 0f
    }

    /** Shows or hides the collapsing toolbar's title. */
    fun setTitleEnabled(enabled: Boolean) {
        collapsingToolbar?.isTitleEnabled = enabled
    }

    /**
     * Colours of the bar: the expanded title colour (a colour value) and the background (a colour
     * resource, as applyBackgroundColor's collapsedBackgroundColor). A value left out stays as it is.
     */
    fun setColors(@ColorInt titleColor: Int? = null, @ColorRes backgroundColorRes: Int? = null) {
        if (titleColor != null) {
            setTitleColor(titleColor)
        }
        if (backgroundColorRes != null) {
            applyBackgroundColor(collapsedBackgroundColor = backgroundColorRes)
        }
    }

    /** Makes this bar the activity's action bar (attachToActivity). */
    fun bindActivity(activity: AppCompatActivity) {
        attachToActivity(activity)
    }

    /**
     * Shows a count on the app bar (the compare screen's number of selected items) as the action
     * bar's subtitle; 0 or less removes it. Does nothing before attachToActivity.
     */
    fun setBadge(count: Int) {
        actionBarDelegate?.subtitle = if (count > 0) count.toString() else null
    }

    /** Shows or hides the up (back) arrow; does nothing before attachToActivity. */
    fun setNavigationUpEnabled(enabled: Boolean) {
        actionBarDelegate?.setDisplayHomeAsUpEnabled(enabled)
    }

    companion object {
        /** Read (R8 class-init read) by the back-press listeners before they go back; no meaning of its own. */
        const val DEFAULT_FLAG = 0
    }

    /** The collapsing toolbar's expanded title view (getCollapsingExtendedTitle), as a property. */
    val collapsingExtendedTitle: TextView?
        @JvmName("collapsingExtendedTitleView") get() = getCollapsingExtendedTitle()
}
