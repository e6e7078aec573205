package app.check;

/** A value that Helpers.requireAllNonNull checks for presence. */
public interface Checkable {
}
