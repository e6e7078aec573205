/*
 * Walks table nodes as a TableVisitor and keeps in extent the largest end offset (start plus
 * length) of every visited node's header block and cell blocks; extent only ever grows. The same
 * object also serves as a read-only Kotlin property delegate whose value is what thisRef.values
 * returns for extent, so the visits made before a read decide which entry comes back.
 */
package app.assistant.adapter;

import app.error.BlockList;
import store.ValueStore;
import table.Block;
import table.Cell;
import table.Field;
import table.Header;
import table.Node;
import table.Row;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import table.TableVisitor;

public final class ExtentTracker implements ReadOnlyProperty, TableVisitor {

    public int extent;

    public ExtentTracker() {
        super();
        // The default floor is 13, so a node whose blocks all end at or before 13 leaves it
        // unchanged.
        this.extent = 13;
    }

    public ExtentTracker(int extent) {
        super();
        this.extent = extent;
    }

    /**
     * Example: a header at start 4 with length 6 ends at 10, which does not beat 13. A cell at
     * start 10 with length 8 ends at 18 and raises extent to 18. A null header is skipped, and a
     * node with no cells only checks its header.
     */
    public void updateExtent(Node node) {
        Block header = node.header;
        if (header != null) {
            int start = header.start;
            int end = header.length() + start;
            if (end > this.extent) {
                this.extent = end;
            }
        }
        BlockList cells = node.cells;
        int len = cells.elements.length;
        for (int i = 0; i < len; i++) {
            Block cell = (Block) cells.get(i);
            int start = cell.start;
            int end = cell.length() + start;
            if (end > this.extent) {
                this.extent = end;
            }
        }
    }

    @Override
    public Object getValue(Object obj, KProperty prop) {
        ValueStore thisRef = (ValueStore) obj;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(prop, "property");
        return thisRef.values.get(this.extent);
    }

    @Override
    public void visitCell(Cell cell) {
        this.updateExtent(cell);
    }

    @Override
    public void visitField(Field field) {
        this.updateExtent(field);
    }

    @Override
    public void visitHeader(Header header) {
        this.updateExtent(header);
    }

    @Override
    public void visitRow(Row row) {
        this.updateExtent(row);
    }

    // Leaves the extent at zero.
    public ExtentTracker(int value, int unused) {}
}
