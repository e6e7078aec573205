package touch;

/**
 * Set on a compare grid (GridView.setInterceptTouchEventListener): while one is set, the grid
 * takes every touch itself and hands it to the compare screen that owns the listener.
 */
public interface InterceptTouchListener {
}
