package app.watermark.edit;

import app.assistant3.AssistantView;

/**
 * Adds no members; implementers get their contract from AssistantView alone.
 */
public interface WatermarkItemContract extends AssistantView {

    /** Margins (fractions of the image) a frame watermark leaves around the image; none by default. */
    default android.graphics.RectF getWatermarkPadding() {
        return new android.graphics.RectF();
    }
}
