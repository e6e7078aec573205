package app.cache;

import java.util.ArrayList;

/**
 * A resource source that exposes its resources as a list.
 */
public interface ResourceList extends ResourceSource {
    ArrayList getResources();
}
