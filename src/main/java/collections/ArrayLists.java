package collections;

/**
 * Failure of a counting loop whose int counter wrapped past Integer.MAX_VALUE.
 */
public final class ArrayLists {
    private ArrayLists() {
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
