package app.assistant3

import com.google.android.material.appbar.AppBarLayout

/**
 * Immersive-scroll listener of an edit list: while the app bar scrolls, the list's bottom padding
 * follows the part of the bottom view that is still on screen, so the last row stays reachable.
 * BaseEditFragment.onHidden puts the stored padding back.
 */
class ScrollOffsetListener(private val fragment: BaseEditFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val recyclerView = fragment.getRecyclerView() ?: return
        val bottomHeight = fragment.getBottomView()?.height ?: 0
        val range = appBarLayout.totalScrollRange
        // offset 0 (expanded) keeps the whole bottom view height; fully collapsed leaves none.
        val visible = if (range <= 0) bottomHeight else bottomHeight * (range + verticalOffset) / range
        recyclerView.setBottomPadding(fragment.paddingBottom + visible)
    }
}
