package app.assistant.list;

import app.assistant3.AssistantView;

/**
 * Adds no members of its own beyond AssistantView.
 */
public interface ThumbnailViewHolderType extends AssistantView {
}
