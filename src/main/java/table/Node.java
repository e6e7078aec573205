package table;

import app.error.BlockList;

/** A part of a table: an optional header span and its cell spans. */
public abstract class Node {
    public Block header;
    public final BlockList cells = new BlockList();

    public abstract void accept(TableVisitor visitor);
}
