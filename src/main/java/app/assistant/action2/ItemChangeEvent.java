/*
 * Carries a watermark change as an old WatermarkInfo and a new WatermarkProperties; the Object
 * constructor casts its arguments and forwards them to the typed one.
 */
package app.assistant.action2;

import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;

public final class ItemChangeEvent extends AppEvent {
    public final WatermarkInfo oldItem;
    public final WatermarkProperties newItem;

    public ItemChangeEvent(WatermarkInfo watermarkInfo, WatermarkProperties watermarkProperties) {
        this.oldItem = watermarkInfo;
        this.newItem = watermarkProperties;
    }

    /** From the values of the watermark settings' LiveData (a WatermarkInfo and WatermarkProperties). */
    public ItemChangeEvent(Object watermarkInfo, Object watermarkProperties) {
        // An argument of another type throws ClassCastException here, while null passes the cast
        // and is stored as null.
        this((WatermarkInfo) watermarkInfo, (WatermarkProperties) watermarkProperties);
    }
}
