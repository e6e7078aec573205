/*
 * Integer view-type codes that AssistantAdapter returns from getItemViewType and then switches on
 * in onCreateViewHolder.
 */
package app.video;

// View types used by AssistantAdapter.
public abstract class ActionItemMapping {
	
	public static final int VIEW_TYPE_CONTENT = 0;
    public static final int VIEW_TYPE_VIDEO = 20;
    public static final int VIEW_TYPE_MAKE_VIDEO = 30;
    public static final int VIEW_TYPE_WATERMARK = 40;
}
