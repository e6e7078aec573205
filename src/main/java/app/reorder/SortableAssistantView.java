package app.reorder;

import app.assistant3.AssistantView;

/**
 * The screen of a list whose rows can be reordered by dragging and removed with their more
 * button (the PDF page list). It gets the row clicks and actions as any AssistantView.
 */
public interface SortableAssistantView extends AssistantView {
}
