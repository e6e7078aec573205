package app.video;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The clipper viewer's screen part (ClipperPresenter): its fragment (a ViewerFragment), pager and
 * the check box of the page shown.
 */
public interface ViewerContentActivity {
    Object getView();

    ViewPager2 getViewPager2();

    void updateCheckbox(int position);
}
