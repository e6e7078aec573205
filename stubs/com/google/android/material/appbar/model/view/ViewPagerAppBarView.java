// Stand-in for Samsung's SESL material appbar.model.view.ViewPagerAppBarView (an app bar that pages its
// content with a ViewPager2, not served): a plain FrameLayout that holds the ViewPager2 it is given.
package com.google.android.material.appbar.model.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerAppBarView extends FrameLayout {
    private ViewPager2 viewpager;

    public ViewPagerAppBarView(Context context) {
        super(context);
    }

    public ViewPagerAppBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2 getViewpager() {
        return viewpager;
    }

    public void setViewpager(ViewPager2 viewpager) {
        this.viewpager = viewpager;
    }
}
