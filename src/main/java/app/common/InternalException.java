package app.common;

/**
 * Thrown when a choice has a value no branch handles (an enum constant added without its case).
 */
public final class InternalException extends IllegalStateException {
    public final int code;

    public InternalException(int code) {
        super("no branch for this value (" + code + ")");
        this.code = code;
    }
}
