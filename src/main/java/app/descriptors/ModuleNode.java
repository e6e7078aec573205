package app.descriptors;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. A module and its capabilities by key.
 */
public class ModuleNode {
    public final Map<Object, Object> capabilities = new HashMap<>();

    public Object getCapability(Object key) {
        return this.capabilities.get(key);
    }
}
