/*
 * Holds a name: either the given string or the runtime class's simple name.
 */
package app.base;

public abstract class NamedBase {
    public final String name;

    public NamedBase() {
        this.name = getClass().getSimpleName();
    }

    public NamedBase(String str) {
        this.name = str;
    }
}
