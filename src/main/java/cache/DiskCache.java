package cache;

import C.r_2;

import Y0.g_2;

import java.io.File;

/**
 * Persists cache values to files addressed by key, and looks those files up.
 */
public interface DiskCache {
    void writeEntry(g_2 key, r_2 value);

    File getEntryFile(g_2 key);
}
