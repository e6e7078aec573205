package table;

/** A header of a table. */
public class Header extends Node {
    @Override
    public void accept(TableVisitor visitor) {
        visitor.visitHeader(this);
    }
}
