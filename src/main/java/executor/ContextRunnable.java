package executor;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Delayed start-up work on a context: kind 1 writes the app's baseline profile off the main thread
 * (as the profile installer does after start-up).
 */
public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context appContext = this.context.getApplicationContext();
        Thread thread = new Thread(() -> ProfileInstaller.writeProfile(appContext), "profile-installer");
        thread.setDaemon(true);
        thread.start();
    }
}
