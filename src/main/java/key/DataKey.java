package key;

/**
 * A description key of an animator delegate (null when it has none).
 */
public interface DataKey {
}
