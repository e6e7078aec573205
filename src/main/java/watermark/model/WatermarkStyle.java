/*
 * Mutable text style settings: font, color, size step and transparency. equals and hashCode use
 * all four.
 */
package watermark.model;

public final class WatermarkStyle {
    public AnchorType font;
    public FrameColor color;
    public FontSize fontSize;
    public int transparency;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatermarkStyle)) {
            return false;
        }
        WatermarkStyle watermarkStyle = (WatermarkStyle) other;
        if (this.font != watermarkStyle.font) {
            return false;
        }
        if (this.color != watermarkStyle.color) {
            return false;
        }
        if (this.fontSize != watermarkStyle.fontSize) {
            return false;
        }
        // transparency is an int and must match exactly.
        if (this.transparency != watermarkStyle.transparency) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // font, color and fontSize are dereferenced without a check and must be non-null before
        // hashing.
        return Integer.hashCode(this.transparency) + ((this.fontSize.hashCode() + ((this.color.hashCode() + (this.font.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        AnchorType anchorType = this.font;
        FrameColor frameColor = this.color;
        FontSize fontSize2 = this.fontSize;
        int i = this.transparency;
        return "WatermarkStyle(font=" + anchorType + ", color=" + frameColor + ", fontSize=" + fontSize2 + ", transparency=" + i + ")";
    }
}
