package delegate;

import androidx.viewpager2.widget.ViewPager2;

/** Owner of the viewer's page pager; refreshCurrentItem redraws what depends on the shown page. */
public interface PagerDelegate {
    ViewPager2 viewPager();

    void refreshCurrentItem(int index);
}
