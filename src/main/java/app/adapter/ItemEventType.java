/*
 * Eight constants naming kinds of item events; they carry no data.
 */
package app.adapter;

public enum ItemEventType {
    SELECTED_CHANGE,
    MASK_STICKER,
    MARK_WATERMARK,
    ROTATE,
    BROKEN_CHANGE,
    RESUME,
    REFUND_SHARED_TRANSITION,
    COMPARE_FAVORITE_CHANGE,
}
