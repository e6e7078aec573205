package task;

/**
 * The scope an animator delegate's work runs in (kind 1 delegates); a marker type.
 */
public interface TaskScope {
}
