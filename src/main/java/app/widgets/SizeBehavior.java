package app.widgets;

/**
 * How a laid-out element's width or height is decided.
 */
public enum SizeBehavior {
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT
}
