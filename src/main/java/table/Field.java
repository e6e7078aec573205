package table;

/** A field of a table. */
public class Field extends Node {
    @Override
    public void accept(TableVisitor visitor) {
        visitor.visitField(this);
    }
}
