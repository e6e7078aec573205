package app.tag;

/** A unique marker value with a name, compared by identity; toString gives the name in angle brackets. */
public final class TaggedValue {
    public final String tag;

    public TaggedValue(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "<" + this.tag + ">";
    }
}
