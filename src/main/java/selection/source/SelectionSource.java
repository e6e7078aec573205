package selection.source;

/**
 * Something whose items can be selected (a list of rows).
 */
public interface SelectionSource {
}
