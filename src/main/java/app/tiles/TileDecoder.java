package app.tiles;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.ViewGroup;

import app.viewer3.PlayerCallback;

/**
 * Tile geometry of a zoomable image (scale of the decoded tiles, offset of the image, tile grid)
 * and, for film strip animations, the end listener that reports to the callback.
 */
public class TileDecoder extends AnimatorListenerAdapter {
    /** Current display scale of the image (view px per image px). */
    public float scale = 1.0f;
    public float offsetX;
    public float offsetY;
    /** Edge of a square tile, in image pixels. */
    public int tileSize = 512;

    /** Film strip animation state: the transition, its target fraction, the strip and the callback. */
    public Object helper;
    public float fraction;
    public ViewGroup parent;
    public PlayerCallback callback;

    public float getOffsetX() {
        return this.offsetX;
    }

    public float getOffsetY() {
        return this.offsetY;
    }

    /** Whether the tile lies in the grid cell (row, col). */
    public boolean isInRegion(Tile tile, int row, int col) {
        Rect rect = tile != null ? (tile.sourceRect != null ? tile.sourceRect : tile.rect) : null;
        if (rect == null || this.tileSize <= 0) {
            return false;
        }
        return rect.top / this.tileSize == row && rect.left / this.tileSize == col;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.helper instanceof app.ui.hilt.ScaleGestureHelper) {
            ((app.ui.hilt.ScaleGestureHelper) this.helper).animator = null;
        }
        if (this.parent != null) {
            this.parent.requestLayout();
        }
        if (this.callback != null) {
            this.callback.execute();
        }
    }
}
