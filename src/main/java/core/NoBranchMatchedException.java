package core;

/**
 * Thrown when a choice has a value no branch handles (an enum constant added without its case).
 */
public final class NoBranchMatchedException extends IllegalStateException {
    public final int code;

    public NoBranchMatchedException(int code) {
        super("no branch for this value (" + code + ")");
        this.code = code;
    }
}
