package config;

import androidx.core.util.Pair;

import java.util.ArrayList;

/**
 * Start-up configuration of the disk caches: the root folder and one (index, max bytes) entry per
 * cache. kind is the R8 case number of the configuration and is kept as given.
 */
public final class CacheInitializer {
    public final int kind;
    public Object path;
    public final ArrayList<Pair<Integer, Integer>> sizes = new ArrayList<>();

    public CacheInitializer(int kind) {
        this.kind = kind;
    }

    public void add(int index, int maxBytes) {
        sizes.add(new Pair<>(index, maxBytes));
    }
}
