package tuple;

import kotlin.Triple;

/**
 * Three values read as fields (first, second, third), e.g. a filter's kept items, unsupported
 * count and over-limit count.
 */
public final class Trio {
    public final Object first;
    public final Object second;
    public final Object third;

    public Trio(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static Trio of(Triple triple) {
        return new Trio(triple.getFirst(), triple.getSecond(), triple.getThird());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
