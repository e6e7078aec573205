package app.video;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The sticker viewer's screen part (StickerPresenter): its fragment (a ViewerFragment) and pager.
 */
public interface DetailsActivity {
    Object getView();

    ViewPager2 getViewPager2();
}
