/*
 * Final AppendableException subclass that passes its cause and message straight to the parent.
 */
package app.error;

public final class ChainedException extends AppendableException {
    public ChainedException(Exception cause, String detailMessage) {
        super(cause, detailMessage);
    }
}
