package keys;

/**
 * Stand-in for the Samsung Analytics SDK's key depth levels: the delimiter placed between a
 * setting key and its value in setting-preference logs.
 */
public enum KeyFormat {
    ONE_DEPTH("\u0002"),
    TWO_DEPTH("\u0003"),
    THREE_DEPTH("\u0004");

    private final String delimiter;

    KeyFormat(String delimiter) {
        this.delimiter = delimiter;
    }

    public String delimiter() {
        return this.delimiter;
    }
}
