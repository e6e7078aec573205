/*
 * An animator listener that finishes removing a page once an animation ends. It holds the app bar
 * view, its ViewPager2 and the page position. When the animation ends, it asks the view to move on
 * and remove that page, then drops the matching indicator. The start, repeat and cancel callbacks
 * only null-check their argument, so a cancelled animation removes nothing here.
 */
package app.appbar;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.model.view.BasicViewPagerAppBarView;

public final class RemoveAnimatorListener implements Animator.AnimatorListener {
    public final BasicViewPagerAppBarView appBarView;
    public final int position;
    public final ViewPager2 viewPager;

    public RemoveAnimatorListener(BasicViewPagerAppBarView basicViewPagerAppBarView, ViewPager2 viewPager2, int i) {
        this.appBarView = basicViewPagerAppBarView;
        this.viewPager = viewPager2;
        this.position = i;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.appBarView.moveNextAndRemove(this.viewPager, this.position);
        // Runs after moveNextAndRemove and uses the same position captured at construction.
        this.appBarView.removeIndicator(this.position);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
