/*
 * Holds a singleton instance and one static HashMap shared across the process as a cache.
 */
package app.assistant.support;

import java.util.HashMap;

public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();
    public static final HashMap cache = new HashMap();
}
