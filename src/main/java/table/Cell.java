package table;

/** A cell of a table. */
public class Cell extends Node {
    @Override
    public void accept(TableVisitor visitor) {
        visitor.visitCell(this);
    }
}
