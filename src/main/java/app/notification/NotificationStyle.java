package app.notification;

import androidx.core.app.NotificationCompat;

/**
 * Style of the completion notification: the custom content view inside the system decoration.
 * kind and expanded are kept for the caller; the decoration itself does not use them.
 */
public final class NotificationStyle extends NotificationCompat.DecoratedCustomViewStyle {
    public final int kind;
    public final boolean expanded;

    public NotificationStyle(int kind, boolean expanded) {
        this.kind = kind;
        this.expanded = expanded;
    }
}
