package store;

import java.util.ArrayList;
import java.util.List;

/** Values kept by index; a property delegate reads the value at its index. */
public class ValueStore {
    public final List values = new ArrayList();
}
