package app.watermark.edit;

import app.assistant3.AssistantView;

/**
 * Adds no members; implementers get their contract from AssistantView alone.
 */
public interface WatermarkItemContract extends AssistantView {
}
