/*
 * Generic pair with final fields and value equality on both parts; either part may be null.
 */
package pairs;

/**
 * Two values that go together (a width and a height, a rotation and an angle, ...).
 */
public final class Dimensions<A, B> {
    public final A first;
    public final B second;

    public Dimensions(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dimensions)) {
            return false;
        }
        Dimensions<?, ?> that = (Dimensions<?, ?>) other;
        return java.util.Objects.equals(this.first, that.first) && java.util.Objects.equals(this.second, that.second);
    }

    @Override
    public int hashCode() {
        // Null parts hash to 0, matching equals, which treats two nulls as equal; for example
        // ("a", null) hashes to "a".hashCode() * 31.
        return java.util.Objects.hashCode(this.first) * 31 + java.util.Objects.hashCode(this.second);
    }

    @Override
    public String toString() {
        // Prints as "(first, second)", for example "(1920, 1080)"; a null part prints as null.
        return "(" + this.first + ", " + this.second + ")";
    }
}
