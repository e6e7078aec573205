/*
 * Maps a key name to its SefKey code through SefKeyRegistry.keyIndex, giving 0 for names not in
 * the index.
 */
package app.media4;

public final class KeyCodeLookup {
    public static int keyCodeOf(String name) {
        SefKey entry = (SefKey) SefKeyRegistry.keyIndex.get(name);
        return entry != null ? entry.getKeyCode() : 0;
    }
}
