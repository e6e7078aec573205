/*
 * Holds the shared state that BadgeDrawable instances are built from: tint lists and mode, bounds,
 * scale, alpha, offsets, radius, the four insets and paint style. newDrawable wraps this same
 * state object in a new BadgeDrawable. The copy constructor takes over every field: tint lists,
 * owner and cache stay shared references, and bounds is duplicated.
 */
package app.media2;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.elevation.ElevationOverlay;

public class BadgeDrawableState extends Drawable.ConstantState {
    public Badge owner;
    public ElevationOverlay cache;
    public ColorStateList tintList = null;
    public ColorStateList backgroundTintList = null;
    public ColorStateList strokeTintList = null;
    public ColorStateList iconTintList = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public Rect bounds = null;

    public float baseRadius;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    public int alpha = 255;

    public float offsetX = 0.0f;
    public float offsetY = 0.0f;

    public float radius = 0.0f;
    public int left = 0;
    public int top = 0;
    public int right = 0;
    public int bottom = 0;

    public boolean mutated = false;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    /**
     * Starts with no cache and every other field at its declared default, so bounds stays null and
     * both scales stay 1 until set.
     */
    public BadgeDrawableState(Badge badge) {
        this.owner = badge;
        this.cache = null;
    }

    /**
     * Field-for-field copy of other; the ColorStateList, owner and cache references are shared
     * with the source rather than cloned.
     */
    public BadgeDrawableState(BadgeDrawableState other) {
        this.owner = other.owner;
        this.cache = other.cache;
        this.baseRadius = other.baseRadius;
        this.tintList = other.tintList;
        this.backgroundTintList = other.backgroundTintList;
        this.tintMode = other.tintMode;
        this.iconTintList = other.iconTintList;
        this.alpha = other.alpha;
        this.scaleX = other.scaleX;
        this.right = other.right;
        this.left = other.left;
        this.mutated = other.mutated;
        this.scaleY = other.scaleY;
        this.offsetX = other.offsetX;
        this.offsetY = other.offsetY;
        this.radius = other.radius;
        this.top = other.top;
        this.bottom = other.bottom;
        this.strokeTintList = other.strokeTintList;
        this.paintStyle = other.paintStyle;
        // A null source bounds leaves this copy null; otherwise a fresh Rect is made, so later
        // edits to one state's bounds do not move the other's.
        if (other.bounds != null) {
            this.bounds = new Rect(other.bounds);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // Returns 0, so no configuration-change flags are declared for this state.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        BadgeDrawable badgeDrawable = new BadgeDrawable(this);
        badgeDrawable.dirty = true;
        return badgeDrawable;
    }
}
