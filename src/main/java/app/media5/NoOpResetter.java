/*
 * Resetter that leaves objects unchanged, for pools needing no cleanup.
 */
package app.media5;

public final class NoOpResetter implements Resetter {
    @Override
    public void reset(Object object) {}
}
