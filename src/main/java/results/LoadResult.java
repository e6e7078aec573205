package results;

/** The bytes of one loaded resource entry; null when the entry is absent. */
public final class LoadResult {
    public final byte[] data;

    public LoadResult(byte[] data) {
        this.data = data;
    }

    public boolean isFound() {
        return this.data != null;
    }
}
