/*
 * Draws a film strip from the items, ratio and mode handed to update, which also grows a pool of
 * per-item helper views and requests a redraw. dispatchDraw stops early when there are no items,
 * no room inside the padding, or no positive item size.
 */
package app.ui.filmstrip;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import app.util.Helpers;

import heif.decoder.CompositeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FilmStripView2 extends View implements FilmStripUpdater {
    /**
     * Grows to match the largest list seen and is never trimmed, so views made for an earlier,
     * longer list stay.
     */
    public final ArrayList itemViews = new ArrayList();
    public List stripItems = Collections.emptyList();
    public int selectionMode;
    public float itemRatio;

    public FilmStripView2(Context context) {
        super(context, null);
        this.selectionMode = 0;
        // Default ratio, which mode 0 scales by the content height.
        this.itemRatio = 0.0533F;
    }

    @Override
    public final void update(List list, StripStyle value, float itemRatio, int selectionMode, float f3) {
        this.stripItems = list;
        this.itemRatio = itemRatio;
        this.selectionMode = selectionMode;
        // one item view per strip item
        while (true) {
            ArrayList view2 = this.itemViews;
            if (view2.size() >= this.stripItems.size()) {
                break;
            }
            itemViews.add(new CompositeHelper(this.getContext()));
        }
        this.invalidate();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        List stripItems = this.stripItems;
        if (stripItems.isEmpty()) {
            return;
        }
        int n = this.getHeight();
        int paddingLeft = this.getPaddingLeft();
        int paddingTop = this.getPaddingTop();
        int n2 = this.getWidth() - this.getPaddingRight();
        int n3 = n - this.getPaddingBottom();
        if (n3 <= paddingTop) {
            return;
        }
        if (n2 <= paddingLeft) {
            return;
        }
        // Height inside the top and bottom padding, the base that mode 0 scales by.
        int n4 = n3 - paddingTop;
        int selectionMode = this.selectionMode;
        float itemRatio = this.itemRatio;
        // -3.4028235E38f marks a ratio that is not set
        if (!(itemRatio != -3.4028235E38f)) {
            itemRatio = -3.4028235E38f;
        } else if (selectionMode != 0) {
            if (selectionMode != 1) {
                if (selectionMode != 2) {
                    itemRatio = -3.4028235E38f;
                }
            } else {
                itemRatio *= n;
            }
        } else {
            itemRatio *= n4;
        }
        // Catches the sentinel as well as a zero or negative size, so nothing is drawn.
        if (itemRatio <= 0.0f) {
            return;
        }
        if (stripItems.size() > 0) {
            Object item = stripItems.get(0);
            Helpers.requireNullObject(item);
            throw null;
        }
    }

}
