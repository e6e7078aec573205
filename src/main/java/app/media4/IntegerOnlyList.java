/*
 * An ArrayList for integer ids whose object lookups and removals test the argument's type before
 * handing it to ArrayList. MediaKindIds and ShotTypeIds build their fixed id lists from it.
 */
package app.media4;

import java.util.ArrayList;

// Lookups with a non-null element that is not an Integer never match.
public final class IntegerOnlyList extends ArrayList {
    public final int kind;

    public IntegerOnlyList(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument passes through, so it matches a null element if the list holds
                // one.
                if (obj != null && !(obj instanceof Integer)) {
                    return false;
                }
                return super.contains((Integer) obj);
            default:
                if (obj != null && !(obj instanceof Integer)) {
                    return false;
                }
                return super.contains((Integer) obj);
        }
    }

    @Override
    public final int indexOf(Object obj) {
        // Returns -1 for a non-Integer without scanning; otherwise ArrayList's equals search gives
        // the first position, as lastIndexOf below gives the last.
        switch (this.kind) {
            case 0:
                if (obj != null && !(obj instanceof Integer)) {
                    return -1;
                }
                return super.indexOf((Integer) obj);
            default:
                if (obj != null && !(obj instanceof Integer)) {
                    return -1;
                }
                return super.indexOf((Integer) obj);
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj != null && !(obj instanceof Integer)) {
                    return -1;
                }
                return super.lastIndexOf((Integer) obj);
            default:
                if (obj != null && !(obj instanceof Integer)) {
                    return -1;
                }
                return super.lastIndexOf((Integer) obj);
        }
    }

    /**
     * Only remove(Object) is overridden: remove(5) with an int picks ArrayList's remove(int) and
     * deletes by index, while remove(Integer.valueOf(5)) deletes the first element equal to 5.
     */
    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj != null && !(obj instanceof Integer)) {
                    return false;
                }
                return super.remove((Integer) obj);
            default:
                if (obj != null && !(obj instanceof Integer)) {
                    return false;
                }
                return super.remove((Integer) obj);
        }
    }
}
