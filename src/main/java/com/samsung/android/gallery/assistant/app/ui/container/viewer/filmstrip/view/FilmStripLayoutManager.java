package com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filmstrip.holder.FilmStripHolder2;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal layout of the viewer's film strip. While the viewer pager is dragged the strip follows
 * it: the pager sets focusedHolder and focusedOffset, and the layout then puts that thumbnail's
 * left edge at focusedOffset (or, with focusedPosition set, puts that adapter position there).
 * scrollTarget is the position a pending scroll heads for, -1 when none.
 */
public class FilmStripLayoutManager extends LinearLayoutManager {
    public final FilmStripView filmStripView;
    public FilmStripHolder2 focusedHolder;
    public float focusedOffset;
    public int focusedPosition = -1;
    public int scrollTarget = -1;

    public FilmStripLayoutManager(Context context, FilmStripView filmStripView) {
        super(context, RecyclerView.HORIZONTAL, false);
        this.filmStripView = filmStripView;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (this.focusedPosition >= 0 && this.focusedPosition < state.getItemCount()) {
            scrollToPositionWithOffset(this.focusedPosition, Math.round(this.focusedOffset));
            this.focusedPosition = -1;
        }
        super.onLayoutChildren(recycler, state);
        FilmStripHolder2 holder = this.focusedHolder;
        if (holder != null && holder.itemView.getParent() == this.filmStripView) {
            int dx = Math.round(this.focusedOffset) - getDecoratedLeft(holder.itemView);
            if (dx != 0) {
                offsetChildrenHorizontal(dx);
            }
        }
    }

    /** The thumbnail holders now attached to the strip, left to right. */
    public List<FilmStripHolder2> getVisibleHolders() {
        ArrayList<FilmStripHolder2> holders = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            RecyclerView.ViewHolder holder = this.filmStripView.getChildViewHolder(child);
            if (holder instanceof FilmStripHolder2) {
                holders.add((FilmStripHolder2) holder);
            }
        }
        return holders;
    }
}
