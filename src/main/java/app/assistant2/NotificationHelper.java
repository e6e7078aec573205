/*
 * Registers a low-importance notification channel and builds notifications for it. The constructor
 * looks up the system NotificationManager and creates the channel, so builders from
 * createNotification always have a registered channel to post to. Each builder shares the same
 * icon, accent color and app-name title.
 */
package app.assistant2;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.samsung.android.gallery.assistant.R;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationHelper {
    public final Context appContext;
    public final String serviceName;
    public long lastNotifyTime;
    public NotificationManager notificationManager;
    public app.notification.NotificationBuilder notificationBuilder;
    public NotificationCompat.Builder summaryBuilder;
    public Notification notification;
    public boolean isOngoing;
    public boolean isShowing;

    public NotificationHelper(Context context, String serviceName, String classNameService) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(classNameService, "classNameService");
        this.appContext = context;
        this.serviceName = serviceName;
        // Starts at -1 until a time is stored.
        this.lastNotifyTime = -1L;
        if (this.notificationManager == null) {
            Object systemService = context.getSystemService("notification");
            if (systemService != null) {
                this.notificationManager = (NotificationManager) systemService;
            }
            NotificationManager manager = this.notificationManager;
            if (manager != null) {
                // Importance 2 is IMPORTANCE_LOW, so the notification shows without sound;
                // creating a channel again with the same id does not add a second one.
                manager.createNotificationChannel(new NotificationChannel("UtilityNotification", "UtilityNotification", 2));
            }
        }
    }

    public final NotificationCompat.Builder createNotification() {
        // The channel id must match the one created in the constructor, because on Android 8 and
        // later a notification for an unknown channel is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.appContext, "UtilityNotification");
        builder.setSmallIcon(R.drawable.panorama_photosphere_white_24);
        builder.setColor(this.appContext.getColor(R.color.splash_icon_color));
        builder.setContentTitle(this.appContext.getString(R.string.app_name));
        // Local-only keeps the notification from being bridged to other devices such as watches.
        builder.setLocalOnly(true);
        return builder;
    }
}
