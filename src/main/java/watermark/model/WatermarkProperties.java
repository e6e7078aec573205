/*
 * Mutable layout settings for a watermark: repeat, alignment, gravity, rotation, word spacing and
 * line spacing, plus an enabled switch. equals, hashCode, toString and copy use only the six
 * constructor fields. enabled is left out of all of them, so two instances differing only in
 * enabled compare equal. copyOf is the one copy path that keeps enabled.
 */
package watermark.model;

public final class WatermarkProperties {
    public boolean repeat;
    public Alignment alignment;
    public Gravity gravity;
    public RotationDirection rotationDirection;
    public WordSpacing wordSpacing;
    public LineSpacing lineSpacing;

    /**
     * The five enum settings must be non-null, and each check throws on null before any field is
     * assigned.
     */
    public WatermarkProperties(boolean repeat2, Alignment alignment2, Gravity gravity2, RotationDirection rotationDirection2, WordSpacing wordSpacing2, LineSpacing lineSpacing2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alignment2, "alignment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gravity2, "gravity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rotationDirection2, "rotationDirection");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wordSpacing2, "wordSpacing");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineSpacing2, "lineSpacing");
        this.repeat = repeat2;
        this.alignment = alignment2;
        this.gravity = gravity2;
        this.rotationDirection = rotationDirection2;
        this.wordSpacing = wordSpacing2;
        this.lineSpacing = lineSpacing2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatermarkProperties)) {
            return false;
        }
        WatermarkProperties watermarkProperties = (WatermarkProperties) other;
        if (this.repeat != watermarkProperties.repeat) {
            return false;
        }
        // Enum fields are compared by identity, which is enough because each enum constant exists
        // once.
        if (this.alignment != watermarkProperties.alignment) {
            return false;
        }
        if (this.gravity != watermarkProperties.gravity) {
            return false;
        }
        if (this.rotationDirection != watermarkProperties.rotationDirection) {
            return false;
        }
        if (this.wordSpacing != watermarkProperties.wordSpacing) {
            return false;
        }
        if (this.lineSpacing != watermarkProperties.lineSpacing) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the six fields with multiplier 31, starting from repeat. Enum hashCode is
        // identity-based, so the value differs between process runs and suits only in-memory
        // hashing.
        return this.lineSpacing.hashCode() + ((this.wordSpacing.hashCode() + ((this.rotationDirection.hashCode() + ((this.gravity.hashCode() + ((this.alignment.hashCode() + (Boolean.hashCode(this.repeat) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        boolean z = this.repeat;
        Alignment alignment2 = this.alignment;
        Gravity gravity2 = this.gravity;
        RotationDirection rotationDirection2 = this.rotationDirection;
        WordSpacing wordSpacing2 = this.wordSpacing;
        LineSpacing lineSpacing2 = this.lineSpacing;
        return "WatermarkProperties(repeat=" + z + ", alignment=" + alignment2 + ", gravity=" + gravity2 + ", rotationDirection=" + rotationDirection2 + ", wordSpacing=" + wordSpacing2 + ", lineSpacing=" + lineSpacing2 + ")";
    }

    /**
     * Builds a new instance from the six constructor fields only. enabled starts again at its
     * default of true, so copying a disabled instance this way gives an enabled one.
     */
    public static WatermarkProperties copy(WatermarkProperties watermarkProperties) {
        boolean z = watermarkProperties.repeat;
        Alignment alignment2 = watermarkProperties.alignment;
        Gravity gravity2 = watermarkProperties.gravity;
        RotationDirection rotationDirection2 = watermarkProperties.rotationDirection;
        WordSpacing wordSpacing2 = watermarkProperties.wordSpacing;
        LineSpacing lineSpacing2 = watermarkProperties.lineSpacing;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alignment2, "alignment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gravity2, "gravity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rotationDirection2, "rotationDirection");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wordSpacing2, "wordSpacing");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineSpacing2, "lineSpacing");
        return new WatermarkProperties(z, alignment2, gravity2, rotationDirection2, wordSpacing2, lineSpacing2);
    }

    /** Whether the watermark is applied at all (the watermark screen's on/off switch). */
    public boolean enabled = true;

    /** A copy that can be edited without touching the original. */
    public static WatermarkProperties copyOf(WatermarkProperties properties) {
        WatermarkProperties copy = new WatermarkProperties(properties.repeat, properties.alignment, properties.gravity, properties.rotationDirection, properties.wordSpacing, properties.lineSpacing);
        // Copied explicitly because the constructor always sets enabled to true. For example, a
        // source with enabled false gives copyOf(...).enabled false, while copy(...) gives true.
        copy.enabled = properties.enabled;
        return copy;
    }
}
