package table;

/** Visits the parts of a table. */
public interface TableVisitor {
    void visitCell(Cell cell);

    void visitField(Field field);

    void visitHeader(Header header);

    void visitRow(Row row);
}
