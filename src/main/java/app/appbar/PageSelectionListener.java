/*
 * A page-change callback that copies the selected page index onto the app bar view's indicator.
 */
package app.appbar;

import pager.PageChangeCallback;

import com.google.android.material.appbar.model.view.BasicViewPagerAppBarView;

import app.dispatch.Indicator;

public final class PageSelectionListener extends PageChangeCallback {
    public final BasicViewPagerAppBarView appBarView;

    public PageSelectionListener(BasicViewPagerAppBarView basicViewPagerAppBarView) {
        this.appBarView = basicViewPagerAppBarView;
    }

    @Override
    public final void onPageSelected(int i) {
        BasicViewPagerAppBarView basicViewPagerAppBarView = this.appBarView;
        // Selection changes are ignored while the delete animator runs, so the indicator stays as
        // it is until that flag clears.
        if (basicViewPagerAppBarView.isDeleteAnimatorRunning) {
            return;
        }
        Indicator indicator = basicViewPagerAppBarView.getIndicator();
        // When no indicator is present, nothing is updated.
        if (indicator != null) {
            indicator.setSelectedPosition(i);
        }
    }
}
