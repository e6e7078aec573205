/*
 * Carries a list position together with an AssistantListAdapter and a WatermarkFrameInfo, stored
 * exactly as given.
 */
package app.assistant.action2;

import app.assistant3.AssistantListAdapter;
import watermark.model.WatermarkFrameInfo;

public final class ListItemEvent extends AppEvent {
    /**
     * The position is not checked, so negative or out-of-range values pass through unchanged.
     */
    public final int position;
    public final AssistantListAdapter item;
    public final WatermarkFrameInfo source;

    public ListItemEvent(int position, AssistantListAdapter assistantListAdapter, WatermarkFrameInfo watermarkFrameInfo) {
        this.position = position;
        this.item = assistantListAdapter;
        this.source = watermarkFrameInfo;
    }
}
