/*
 * An enum with two constants, SOURCE and BINARY, that marks where data originates.
 */
package app.cache;

public enum DataOrigin {
    SOURCE,
    BINARY
}
