package scheduler;

import android.os.Handler;
import android.os.Looper;

/** Runs work later on the main thread; pending work can be removed from handler. */
public class DelayedTask {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void postDelayed(Runnable runnable, long delayMillis) {
        this.handler.postDelayed(runnable, delayMillis);
    }
}
