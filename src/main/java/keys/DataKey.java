/*
 * A value key naming one resource entry: two keys are equal exactly when their names are equal,
 * and the hash and the text come from the name.
 */
package keys;

/** Names one entry of a resource source (see app.cache.ResourceLoader). */
public final class DataKey {
    public final String name;

    public DataKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DataKey && ((DataKey) obj).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
