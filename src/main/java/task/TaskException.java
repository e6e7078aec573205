/*
 * Unchecked base for task errors; each subclass supplies a numeric code through getErrorCode.
 */
package task;

public abstract class TaskException extends RuntimeException {
    public abstract int getErrorCode();

    public TaskException(String message) {
        super(message);
    }

    public TaskException(Throwable cause) {
        super(cause);
    }
}
