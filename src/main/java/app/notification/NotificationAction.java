/*
 * Builds notification buttons that show only a title; icon 0 means the button has no icon.
 */
package app.notification;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/**
 * A text-only notification button.
 */
public final class NotificationAction extends NotificationCompat.Action {
    public NotificationAction(CharSequence title, PendingIntent intent) {
        super(0, title, intent);
    }
}
