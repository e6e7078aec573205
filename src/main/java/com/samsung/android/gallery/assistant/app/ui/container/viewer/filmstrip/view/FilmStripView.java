package com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.filmstrip.FilmStripSnapHelper;
import app.filmstrip.holder.FilmStripHolder2;

/**
 * The viewer's film strip: a horizontal list of thumbnails (FilmStripHolder2) whose current item
 * sits in the middle. It scrolls an item to the centre, reports the centred holder, snaps to an
 * item after a fling (setEnableSnapHelper) and, in seeker mode (a video item opened to seek), hands
 * the playback progress to the centred holder instead of snapping.
 */
public class FilmStripView extends RecyclerView {
    /** Scroll speed of a centring scroll, in ms per inch. */
    private static final float MILLISECONDS_PER_INCH = 100.0f;

    public final FilmStripLayoutManager layoutManager;
    public final FilmStripSnapHelper snapHelper;
    public boolean snapEnabled;
    public boolean seekerMode;

    public FilmStripView(Context context) {
        this(context, null);
    }

    public FilmStripView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilmStripView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.layoutManager = new FilmStripLayoutManager(context, this);
        setLayoutManager(this.layoutManager);
        this.snapHelper = new FilmStripSnapHelper(this);
    }

    /** Snapping to an item after a fling; it stays off while in seeker mode. */
    public void setEnableSnapHelper(boolean enable) {
        boolean attach = enable && !this.seekerMode;
        if (attach == this.snapEnabled) {
            return;
        }
        this.snapEnabled = attach;
        this.snapHelper.attachToRecyclerView(attach ? this : null);
    }

    /** Seeker mode: scrolling seeks in the centred video item, so snapping is off. */
    public void setSeekerMode(boolean seekerMode) {
        this.seekerMode = seekerMode;
        if (seekerMode) {
            setEnableSnapHelper(false);
        }
    }

    /** The horizontal centre of the strip, in its own coordinates. */
    public float getCenterX() {
        return getWidth() / 2.0f;
    }

    /** The holder whose item is closest to the centre, or null when the strip is empty. */
    public FilmStripHolder2 getCenterViewHolder() {
        View closest = null;
        float best = Float.MAX_VALUE;
        float centerX = getCenterX();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            float childCenter = child.getX() + child.getWidth() / 2.0f;
            float distance = Math.abs(childCenter - centerX);
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        if (closest == null) {
            return null;
        }
        ViewHolder holder = getChildViewHolder(closest);
        return holder instanceof FilmStripHolder2 ? (FilmStripHolder2) holder : null;
    }

    /** How far the item at position is from the centre (0 when it is not laid out). */
    private int distanceToCenter(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return 0;
        }
        View view = holder.itemView;
        return Math.round(view.getX() + view.getWidth() / 2.0f - getCenterX());
    }

    /** Puts the item at position in the centre at once. */
    public void scrollToCenter(int position) {
        if (position < 0) {
            return;
        }
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null) {
            int dx = distanceToCenter(position);
            if (dx != 0) {
                scrollBy(dx, 0);
            }
            return;
        }
        int offset = Math.round(getCenterX());
        this.layoutManager.scrollToPositionWithOffset(position, offset);
        // After the layout the item's width is known, and it is centred exactly.
        post(() -> {
            int dx = distanceToCenter(position);
            if (dx != 0) {
                scrollBy(dx, 0);
            }
        });
    }

    /** Centres the item closest to the centre again, smoothly. */
    public void scrollToCenter() {
        FilmStripHolder2 holder = getCenterViewHolder();
        if (holder != null) {
            int position = holder.getBindingAdapterPosition();
            if (position != NO_POSITION) {
                smoothScrollToCenter(position);
            }
        }
    }

    /** Scrolls smoothly until the item at position is in the centre. */
    public void smoothScrollToCenter(int position) {
        if (position < 0 || getAdapter() == null || position >= getAdapter().getItemCount()) {
            return;
        }
        this.layoutManager.scrollTarget = position;
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }

            @Override
            protected void onStop() {
                super.onStop();
                if (FilmStripView.this.layoutManager.scrollTarget == getTargetPosition()) {
                    FilmStripView.this.layoutManager.scrollTarget = -1;
                }
            }
        };
        scroller.setTargetPosition(position);
        this.layoutManager.startSmoothScroll(scroller);
    }

    /** Makes the item at position the current one (centred). */
    public void setCurrentPosition(int position) {
        scrollToCenter(position);
    }

    /**
     * The playback progress of the centred video item, as a fraction of its length: position 45
     * of 90 gives 0.5. A count of 0 or less counts as 1.
     */
    public void updateSeekProgress(int itemCount, int currentPosition) {
        FilmStripHolder2 holder = getCenterViewHolder();
        if (holder != null) {
            holder.setSeekProgress(currentPosition / (float) Math.max(1, itemCount));
        }
    }
}
