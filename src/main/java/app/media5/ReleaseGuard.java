package app.media5;

public final class ReleaseGuard {
    /**
     * Volatile, so a release on one thread is seen by checks on another.
     */
    public volatile boolean released;

    public final void checkNotReleased() {
        if(this.released) {
            throw new IllegalStateException("Already released");
        }
    }

    /** True while the object sits idle in its pool (set on release, cleared on acquire). */
    public volatile boolean pooled;
}
