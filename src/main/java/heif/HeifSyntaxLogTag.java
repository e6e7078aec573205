package heif;

/**
 * The log tag of the HEIF syntax checks and fixes.
 */
public enum HeifSyntaxLogTag {
    TAG;

    @Override
    public String toString() {
        return "HeifSyntaxEditor";
    }
}
