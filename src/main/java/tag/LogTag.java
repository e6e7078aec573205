package tag;

/** A log tag; Logger writes it by its name (toString). */
public final class LogTag {
    public final String name;

    public LogTag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
