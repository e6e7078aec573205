package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * A NotificationCompat.Builder whose content is set through public fields. build() hands the
 * fields to the builder's setters: notification.icon and notification.when, the flags set with
 * setFlag (FLAG_ONGOING_EVENT 2, FLAG_ONLY_ALERT_ONCE 8, FLAG_AUTO_CANCEL 16), colour, texts,
 * progress, content intent and custom view. actions is the builder's own action list.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public final ArrayList<NotificationCompat.Action> actions;
    public int color;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public RemoteViews contentView;
    public int progressMax;
    public int progressCurrent;
    public boolean progressIndeterminate;
    private int flags;

    public NotificationBuilder(Context context) {
        super(context, "UtilityNotification");
        this.actions = this.mActions;
        this.notification.when = System.currentTimeMillis();
    }

    /**
     * Cuts the text to the length a notification keeps (5120 characters).
     */
    public static CharSequence limitCharSequenceLength(CharSequence cs) {
        return NotificationCompat.Builder.limitCharSequenceLength(cs);
    }

    public void setFlag(int mask, boolean value) {
        flags = value ? (flags | mask) : (flags & ~mask);
    }

    @Override
    public Notification build() {
        if (notification.icon != 0) {
            setSmallIcon(notification.icon);
        }
        setWhen(notification.when);
        setColor(color);
        setContentTitle(contentTitle);
        setContentText(contentText);
        setSubText(subText);
        setContentIntent(contentIntent);
        if (contentView != null) {
            setCustomContentView(contentView);
        }
        if (progressMax != 0 || progressCurrent != 0 || progressIndeterminate) {
            setProgress(progressMax, progressCurrent, progressIndeterminate);
        }
        setOngoing((flags & Notification.FLAG_ONGOING_EVENT) != 0);
        setOnlyAlertOnce((flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        setAutoCancel((flags & Notification.FLAG_AUTO_CANCEL) != 0);
        return super.build();
    }
}
