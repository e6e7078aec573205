/*
 * Holds a size as a long side and a short side, with equality, hashing and text over both fields.
 */
package app.transcode2;

public final class Resolution {
    public final int longSide;
    public final int shortSide;

    public Resolution(
            int longSide,
            int shortSide
    ) {
        this.longSide = longSide;
        this.shortSide = shortSide;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof Resolution)) return false;

        Resolution resolution = (Resolution) obj;
        if (this.longSide != resolution.longSide) return false;
        // Both sides must match, so (1280, 720) and (720, 1280) are different values.
        return this.shortSide == resolution.shortSide;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * longSide + shortSide; for (1280, 720) that gives 39680 + 720 = 40400.
        return Integer.hashCode(this.shortSide) + (Integer.hashCode(this.longSide) * 31);
    }

    @Override
    public final String toString() {
        return "Resolution(longSide=" + this.longSide + ", shortSide=" + this.shortSide + ")";
    }
}
