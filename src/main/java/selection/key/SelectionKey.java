package selection.key;

/**
 * The key of one selected item.
 */
public interface SelectionKey {
}
