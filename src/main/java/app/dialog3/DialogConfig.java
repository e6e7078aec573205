/*
 * Holds fixed window settings for a dialog: gravity, style, size and whether it can be cancelled.
 * Every instance gets the same constants, so any two instances are equal. equals, hashCode and
 * toString all cover the five fields plus a margin that is always null.
 */
package app.dialog3;

import kotlin.jvm.internal.Intrinsics;

import app.util.MathUtils;

public final class DialogConfig {
    public final int gravity;

    public final int styleResId;

    public final int width;

    public final int height;

    public final boolean cancelable;

    public DialogConfig() {
        super();
        // 80 is the Android bottom gravity, -1 is match-parent width and -2 is wrap-content
        // height, so the dialog spans the full width at the bottom of the screen and fits its
        // content's height.
        this.gravity = 80;
        this.styleResId = 2132018631;
        this.width = -1;
        this.height = -2;
        this.cancelable = true;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogConfig)) {
            return false;
        }
        final DialogConfig DialogConfig = (DialogConfig)other;
        if (this.gravity != DialogConfig.gravity) {
            return false;
        }
        if (this.styleResId != DialogConfig.styleResId) {
            return false;
        }
        if (this.width != DialogConfig.width) {
            return false;
        }
        if (this.height != DialogConfig.height) {
            return false;
        }
        // contentTextMargin is always null
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (this.cancelable != DialogConfig.cancelable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field mixed into the hash is also compared in equals, so equal configs always give
        // equal hashes. The 961 (31 × 31) step leaves room for the null margin's position in the
        // field order.
        final int hashCode = Integer.hashCode(this.gravity) * 31;
        final int styleHash = MathUtils.combineHash(this.styleResId, hashCode, 31);
        final int widthHash = MathUtils.combineHash(this.width, styleHash, 31);
        final int heightHash = MathUtils.combineHash(this.height, widthHash, 961);
        return Boolean.hashCode(this.cancelable) + heightHash;
    }

    @Override
    public final java.lang.String toString() {
        return "DialogConfig(gravity=" + this.gravity + ", styleResId=" + this.styleResId + ", width=" + this.width + ", height=" + this.height + ", contentTextMargin=null, cancelable=" + this.cancelable + ")";
    }
}
