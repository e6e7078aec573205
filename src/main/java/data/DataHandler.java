package data;

/**
 * Part of an animator delegate's data (kind 1 delegates); a marker type.
 */
public interface DataHandler {
}
