package table;

/** A span of text in a table: it starts at start and covers length() characters. */
public class Block {
    public int start;
    public final CharSequence text;

    public Block(int start, CharSequence text) {
        this.start = start;
        this.text = text;
    }

    public int length() {
        return this.text != null ? this.text.length() : 0;
    }
}
