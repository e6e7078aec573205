/*
 * A ResourceSource that lists its entries and loads a LoadResult for each DataKey.
 */
package app.cache;

import app.media5.ResourceSource;

import keys.DataKey;

import results.LoadResult;

import java.util.Collection;

public interface ResourceLoader extends ResourceSource {
    Collection getEntries();

    LoadResult load(DataKey key);
}
