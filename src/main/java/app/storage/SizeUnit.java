package app.storage;

/**
 * Unit of a file size threshold.
 */
public enum SizeUnit {
    MB,
    GB
}
