/*
 * Supplies the ReleaseGuard that tracks whether a resource has been released.
 */
package app.media5;

public interface ResourceSource {
    ReleaseGuard getResource();
}
