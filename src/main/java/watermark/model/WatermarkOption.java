package watermark.model;

/** A watermark option shown as an icon in the option grids of the style dialog. */
public interface WatermarkOption extends WatermarkItem {
    int getIconRes();
}
