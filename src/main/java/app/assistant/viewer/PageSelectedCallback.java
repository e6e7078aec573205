package app.assistant.viewer;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page change callback of the sticker and clipper viewers. R8 merged the presenters' callbacks into
 * one class (R0.b_2, constructed as (presenter, tag)); tag 1 belongs to StickerPresenter and tag 2
 * to ClipperPresenter. Selecting a page refreshes that page's controls on the presenter.
 */
public final class PageSelectedCallback extends ViewPager2.OnPageChangeCallback {
    public final Object presenter;
    public final int tag;

    public PageSelectedCallback(Object presenter, int tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public void onPageSelected(int position) {
        switch (this.tag) {
            case 1:
                ((StickerPresenter) this.presenter).updateRevertButton(position);
                return;
            case 2:
                ((ClipperPresenter) this.presenter).updateCheckbox(position);
                return;
            default:
                return;
        }
    }
}
