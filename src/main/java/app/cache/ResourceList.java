/*
 * A ResourceSource that also exposes its resources as an ArrayList.
 */
package app.cache;

import app.media5.ResourceSource;

import java.util.ArrayList;

public interface ResourceList extends ResourceSource {
    ArrayList getResources();
}
