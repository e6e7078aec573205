package app.error;

import java.util.Arrays;

/** A growable array of table spans; elements holds them (its length is the capacity in use). */
public final class BlockList {
    public Object[] elements = new Object[0];

    public Object get(int index) {
        return this.elements[index];
    }

    public void add(Object block) {
        this.elements = Arrays.copyOf(this.elements, this.elements.length + 1);
        this.elements[this.elements.length - 1] = block;
    }
}
