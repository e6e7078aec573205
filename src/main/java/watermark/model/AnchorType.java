package watermark.model;

/**
 * Font of the watermark text: the font resource it is drawn with, or null for the default
 * typeface. The fonts themselves are the WatermarkFont constants.
 */
public interface AnchorType {
    Integer getResId();
}
