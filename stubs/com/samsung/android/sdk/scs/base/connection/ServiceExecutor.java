// Stand-in for the Samsung Cloud/AI service SDK's service executor (com.samsung.android.sdk.scs, which talks
// to an on-device AI service, not served). A thread pool that binds the service of getServiceIntent() when
// started; on a host without that service the bind fails and the tasks run unconnected.
package com.samsung.android.sdk.scs.base.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ServiceExecutor extends ThreadPoolExecutor {
    protected final Context mContext;
    private boolean bound;
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            onConnected(name, service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            onDisconnected(name);
        }
    };

    public ServiceExecutor(Context context, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        this.mContext = context;
    }

    public abstract Intent getServiceIntent();

    public abstract void onConnected(ComponentName componentName, IBinder service);

    public abstract void onDisconnected(ComponentName componentName);

    /** Binds the service once; false when nothing could be bound. */
    public synchronized boolean connect() {
        if (!bound) {
            try {
                bound = mContext.bindService(getServiceIntent(), connection, Context.BIND_AUTO_CREATE);
            } catch (RuntimeException e) {
                bound = false;
            }
        }
        return bound;
    }

    public synchronized void disconnect() {
        if (bound) {
            mContext.unbindService(connection);
            bound = false;
        }
    }
}
