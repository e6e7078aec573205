/*
 * Sends every touch through the compare fragment, in place of normal child dispatch, while an
 * intercept listener is set. On each down it rebuilds the fragment's list of bound compare
 * holders. It turns motion sync on for all of them when any one is zoomed. A single-finger down on
 * a share, favorite, delete or unselect button goes to the fragment, and other events go to each
 * visible compare view. A child registered through setChildHandleTouch takes the gesture instead.
 */
package com.samsung.android.gallery.assistant.common.compare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import compare.CompareFragment;
import app.compare.CompareViewHolder;
import app.assistant.databinding.CompareControlsBinding;
import handlers.FragmentTouchInterceptor;
import app.util2.Logger;
import app.assistant.support.MiscUtils;
import tiles.MotionControl;
import touch.InterceptTouchListener;

import java.util.ArrayList;

public class GridView extends FrameLayout {
    public static final int DEFAULT_POSITION = 0;

    public InterceptTouchListener interceptListener;

    /**
     * Capture state for the current gesture, set together by setChildHandleTouch and cleared
     * together on a qualifying down or a listener change.
     */
    public boolean childHandlingTouch = false;
    public View touchChild = null;

    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Each new single-pointer down ends any capture, except a down whose meta state is 999.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getPointerCount() == 1
                && ev.getMetaState() != 999) {
            childHandlingTouch = false;
            touchChild = null;
        }

        if (interceptListener != null) {
            // A captured child gets events straight from here, skipping the rebuild, the button
            // test and the fan-out below.
            if (childHandlingTouch && touchChild != null) {
                return touchChild.dispatchTouchEvent(ev);
            }

            // Assumes the listener is a FragmentTouchInterceptor whose owner is a CompareFragment;
            // any other type throws ClassCastException.
            CompareFragment fragment = (CompareFragment) ((FragmentTouchInterceptor) interceptListener).owner;
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // collect the view holders currently bound for each item
                ArrayList<CompareViewHolder> holders = new ArrayList<>();
                int index = 0;
                // The adapter position is the item's index in the compare data. Positions with no
                // bound CompareViewHolder are left out, and all are left out when recyclerView is
                // null, so the list can be shorter than the item count.
                for (Object item : fragment.getCompareData().getItems()) {
                    RecyclerView recyclerView = fragment.recyclerView;
                    RecyclerView.ViewHolder viewHolder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(index) : null;
                    if (viewHolder instanceof CompareViewHolder) {
                        holders.add((CompareViewHolder) viewHolder);
                    }
                    index++;
                }
                fragment.photoViewHolderList = holders;
                Logger.debug(fragment, "onTouchInterceptedEvent mPhotoViewHolderList size " + holders.size());

                // Sync is all or nothing: one zoomed view enables syncEnabled on every holder's
                // motion control, and none zoomed disables it on all.
                boolean anyZoomed = false;
                for (CompareViewHolder holder : fragment.photoViewHolderList) {
                    if (((CompareControlsBinding) holder.binding).compareView.isZoomed()) {
                        anyZoomed = true;
                        break;
                    }
                }
                for (CompareViewHolder holder : fragment.photoViewHolderList) {
                    MotionControl motionControl = ((CompareControlsBinding) holder.binding).compareView.getMotionControl();
                    if (motionControl != null) {
                        motionControl.syncEnabled = anyZoomed;
                    }
                }
            }

            ImageView touchedButton = null;
            for (CompareViewHolder holder : fragment.photoViewHolderList) {
                View itemView = holder.itemView;
                // Only a single-pointer down can hit a button, so moves, ups and multi-touch fall
                // through to the images.
                if (itemView == null || itemView.getVisibility() != View.VISIBLE || ev.getPointerCount() != 1
                        || ev.getAction() != MotionEvent.ACTION_DOWN) {
                    continue;
                }
                CompareControlsBinding binding = (CompareControlsBinding) holder.binding;
                if (MiscUtils.isTouchInside(binding.btnShare, ev)) {
                    Logger.debug(fragment, "btn share clicked");
                    touchedButton = binding.btnShare;
                } else if (MiscUtils.isTouchInside(binding.btnFavorite, ev)) {
                    Logger.debug(fragment, "btn favorite clicked");
                    touchedButton = binding.btnFavorite;
                } else if (MiscUtils.isTouchInside(binding.btnDelete, ev)) {
                    Logger.debug(fragment, "btn delete clicked");
                    touchedButton = binding.btnDelete;
                } else if (MiscUtils.isTouchInside(binding.btnUnselect, ev)) {
                    Logger.debug(fragment, "btn unselect clicked");
                    touchedButton = binding.btnUnselect;
                }
                // The first holder with a hit wins; within a holder, share is tested before
                // favorite, delete and unselect.
                if (touchedButton != null) {
                    break;
                }
            }

            if (touchedButton != null) {
                fragment.handleButtonTouch(ev.getX(), ev.getY());
            } else {
                // forward the event to every visible image
                for (CompareViewHolder holder : fragment.photoViewHolderList) {
                    View itemView = holder.itemView;
                    if (itemView != null && itemView.getVisibility() == View.VISIBLE) {
                        View imageView = ((CompareControlsBinding) holder.binding).compareView;
                        imageView.dispatchTouchEvent(ev);
                    }
                }
            }
            // With a listener set, every event is reported consumed, whatever the views did with
            // it.
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Going through the setter also drops any captured child.
        setInterceptTouchEventListener(null);
    }

    public final void setInterceptTouchEventListener(InterceptTouchListener listener) {
        // Setting the same listener again keeps an active capture; only a different one, null
        // included, resets it.
        if (listener != interceptListener) {
            childHandlingTouch = false;
            touchChild = null;
            this.interceptListener = listener;
        }
    }

    /** The child that takes the whole current gesture (null: none). */
    public View getChildHandleTouch() {
        return touchChild;
    }

    public void setChildHandleTouch(View touchView) {
        // Only a direct child of this frame can capture; any other view is ignored. The capture
        // only takes effect while an intercept listener is set.
        int idx = indexOfChild(touchView);
        if (idx >= 0) {
            touchChild = touchView;
            childHandlingTouch = true;
        }
    }
}
