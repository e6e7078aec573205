/*
 * Wraps any cause as a task error with the fixed error code -100.
 */
package task;

public final class UnknownTaskException extends TaskException {
    public UnknownTaskException(Throwable cause) {
        super(cause);
    }

    @Override
    public int getErrorCode() {
        return -100;
    }
}
