/*
 * Immutable layout settings for a dialog: a theme resource, a gravity, a cancelable flag and two
 * margins. equals compares all five fields, and hashCode combines the same five, so equal configs
 * hash alike. Both convenience constructors use the same theme and gravity constants as each
 * other.
 */
package dialog;

import common.MathUtils;

public final class DialogConfig {
    public final int themeId;
    public final int gravity;
    public final boolean cancelable;
    public final int marginHorizontal;
    public final int marginBottom;

    public DialogConfig(int themeId, int gravity, int marginHorizontal, int marginBottom, boolean cancelable) {
        this.themeId = themeId;
        this.gravity = gravity;
        this.cancelable = cancelable;
        this.marginHorizontal = marginHorizontal;
        this.marginBottom = marginBottom;
    }

    // Bits in defaultsMask select the default value for the matching argument
    public DialogConfig(int marginHorizontal, int marginBottom, int defaultsMask, boolean cancelable) {
        // Mask bit 8 zeroes marginHorizontal, bit 16 zeroes marginBottom and bit 4 forces
        // cancelable to true. For example, mask 24 with margins 12 and 20 gives 0 and 0, and keeps
        // the cancelable argument. Bits 1 and 2 have no effect.
        this(2132018631, 81, (defaultsMask & 8) != 0 ? 0 : marginHorizontal, (defaultsMask & 16) != 0 ? 0 : marginBottom, (defaultsMask & 4) != 0 ? true : cancelable);
    }

    /**
     * The fields are compared one at a time, and the method returns false at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogConfig)) {
            return false;
        }
        DialogConfig dialogAsset = (DialogConfig) obj;
        if (this.themeId != dialogAsset.themeId) {
            return false;
        }
        if (this.gravity != dialogAsset.gravity) {
            return false;
        }
        if (this.cancelable != dialogAsset.cancelable) {
            return false;
        }
        if (this.marginHorizontal != dialogAsset.marginHorizontal) {
            return false;
        }
        return this.marginBottom == dialogAsset.marginBottom;
    }

    public final int hashCode() {
        // The themeId, gravity, cancelable, marginHorizontal and marginBottom values are folded in
        // that order, each step using factor 31 through MathUtils.combineHash.
        return Integer.hashCode(this.marginBottom) + MathUtils.combineHash(this.marginHorizontal, (Boolean.hashCode(this.cancelable) + MathUtils.combineHash(this.gravity, Integer.hashCode(this.themeId) * 31, 31)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DialogConfig(themeId=");
        sb.append(this.themeId);
        sb.append(", gravity=");
        sb.append(this.gravity);
        sb.append(", cancelable=");
        sb.append(this.cancelable);
        sb.append(", marginHorizontal=");
        sb.append(this.marginHorizontal);
        sb.append(", marginBottom=");
        // MathUtils.appendAndFinish gets the last field and the closing parenthesis.
        return MathUtils.appendAndFinish(sb, this.marginBottom, ")");
    }

    /** The default layout: the default theme, at the bottom centre, no margins, cancelable. */
    public DialogConfig() {
        this(2132018631, 81, 0, 0, true);
    }
}
