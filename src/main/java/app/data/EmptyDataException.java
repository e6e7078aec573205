package app.data;

/**
 * Thrown by a data filter that is given no items (an empty list, or one whose first item is
 * null); the use-case runner logs it and the action does not go on.
 */
public final class EmptyDataException extends IllegalArgumentException {
    public EmptyDataException(String message) {
        super(message);
    }
}
