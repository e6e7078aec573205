/*
 * Lifecycle contract for C2PA work: connect, process a target against its original, then close.
 */
package c2pa;

import media.MediaItem;

public interface C2paProcessor {
    void connect();
    void close();
    void process(String manifest, MediaItem target, MediaItem original, C2paWrapper c2paWrapper);
}
