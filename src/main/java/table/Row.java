package table;

/** A row of a table. */
public class Row extends Node {
    @Override
    public void accept(TableVisitor visitor) {
        visitor.visitRow(this);
    }
}
