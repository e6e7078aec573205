/*
 * Disk cache contract: write a key's entry through a Writer, or get the file for a key.
 */
package cache;

import com.bumptech.glide.load.engine.cache.DiskCache.Writer;

import com.bumptech.glide.load.Key;

import java.io.File;

public interface DiskCache {
    void writeEntry(Key key, Writer value);

    File getEntryFile(Key key);
}
