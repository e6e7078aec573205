/*
 * Runtime exception that keeps a detail buffer alongside its message and prints it after the usual
 * stack trace. withDetail appends newline-ended lines, reusing the exception when it is already
 * this type so details accumulate on one object.
 */
package app.error;

import java.io.PrintStream;
import java.io.PrintWriter;

public class AppendableException extends RuntimeException {
    public final StringBuffer detail;

    @Override
    public final void printStackTrace(PrintStream out) {
        super.printStackTrace(out);
        out.println(this.detail);
    }

    @Override
    public final void printStackTrace(PrintWriter writer) {
        super.printStackTrace(writer);
        writer.println(this.detail);
    }

    public AppendableException(Exception cause, String message) {
        // An explicit message wins; otherwise the cause's message is used, and if both are null
        // there is no message.
        super(message == null ? (cause == null ? null : cause.getMessage()) : message, cause);
        if(cause instanceof AppendableException) {
            String detail = ((AppendableException)cause).detail.toString();
            // Inherit the wrapped exception's detail so nothing is lost, with 200 chars of spare
            // room.
            this.detail = new StringBuffer(detail.length() + 0xC8);
            this.detail.append(detail);
        }
        else {
            this.detail = new StringBuffer(0xC8);
        }
    }

    public static AppendableException withDetail(Exception exception, String text) {
        AppendableException appendableException = exception instanceof AppendableException ? (AppendableException)exception : new AppendableException(exception, null);
        if(text == null) {
            throw new NullPointerException("str == null");
        }
        appendableException.detail.append(text);
        if(!text.endsWith("\n")) {
            appendableException.detail.append('\n');
        }
        return appendableException;
    }
}
