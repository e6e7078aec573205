package app.reorder;

import app.assistant3.AssistantView;
import app.dragdrop.DragStartListener;

/**
 * The screen of a list whose rows can be reordered by dragging and removed with their more
 * button (the PDF page list). It gets the row clicks and actions as any AssistantView, and a long
 * press on a row starts its drag (ItemLongClickListener mode 1).
 */
public interface SortableAssistantView extends AssistantView, DragStartListener {
}
