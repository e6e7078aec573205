package app.dragdrop;

/**
 * An item owner that can start dragging a row (see ItemLongClickListener mode 1).
 */
public interface DragStartListener {
}
