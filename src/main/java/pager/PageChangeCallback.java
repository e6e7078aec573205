package pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A listener of a ViewPager2's page changes (ViewPager2.OnPageChangeCallback).
 */
public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
