package watermark.model;

/** An option shown in the watermark option lists (a WatermarkOption such as an alignment). */
public interface WatermarkItem {
}
