package app.ui.tasks;

/**
 * A type and a size handed together to MediaHelper's checked constructor.
 */
public final class ShapeSpec {
}
