/*
 * Connects to the download service and keeps its interface for callers that read it through
 * getDownloadService. When the connection arrives, onConnected uses the binder's in-process
 * interface if there is one and otherwise wraps the binder in a proxy. It then stores the result
 * and links a death recipient to the binder. Callers register keyed callbacks with addCallback.
 * When the connection drops, onDisconnected removes each pending callback, reports an error to it
 * and clears the stored service.
 */
package com.samsung.android.sdk.scs.ai.downloader;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.samsung.android.sdk.scs.base.connection.ServiceExecutor;
import com.samsung.android.sdk.scs.base.utils.ConnectionHelper;
import com.samsung.android.sdk.scs.base.utils.Log;
import com.samsung.android.visual.ai.sdkcommon.DownloadServiceConstants;
import com.samsung.android.visual.ai.sdkcommon.DownloadServiceProxy;
import com.samsung.android.visual.ai.sdkcommon.IDownloadService;
import com.samsung.android.visual.ai.sdkcommon.ResolutionDimension;
import com.samsung.android.visual.ai.sdkcommon.TileImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public class ModelDownloaderCoreExecutor extends ServiceExecutor
{
    private static final String TAG = "ScsApi@ModelDownloaderCoreExecutor";
    private IDownloadService mDownloadService;
    private IBinder.DeathRecipient deathRecipient;
    /**
     * Pending callbacks keyed by a caller-chosen string; adding a second callback under an
     * existing key replaces the first, and only the latest one is notified on disconnect.
     */
    private HashMap<String, ResolutionDimension> mCallbacks;

    public ModelDownloaderCoreExecutor(Context context) {
        super(context, 1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingDeque());
        // On service death this only unlinks the recipient from the stored binder; it neither
        // clears mDownloadService nor notifies callbacks, which is left to onDisconnected.
        this.deathRecipient = new IBinder.DeathRecipient() {
            @Override
            public void binderDied() {
                Log.d("ScsApi@ModelDownloaderCoreExecutor", "binderDied deathRecipient callback");
                ((DownloadServiceProxy)peekDownloadService(ModelDownloaderCoreExecutor.this)).asBinder().unlinkToDeath(getDeathRecipient(ModelDownloaderCoreExecutor.this), 0);
            }
        };
        this.mCallbacks = new HashMap<String, ResolutionDimension>();
    }


    /**
     * Static accessors let the anonymous death recipient reach this instance's fields.
     */
    public static IBinder.DeathRecipient getDeathRecipient(ModelDownloaderCoreExecutor e) {
        return e.deathRecipient;
    }


    public static IDownloadService peekDownloadService(ModelDownloaderCoreExecutor executor) {
        return executor.mDownloadService;
    }

    @Override
    public Intent getServiceIntent() {
        return ConnectionHelper.getDownloadCoreServiceIntent();
    }

    @Override
    public void onConnected(final ComponentName componentName, final IBinder service) {
        Log.d("ScsApi@ModelDownloaderCoreExecutor", "onServiceConnected");
        int stubValue = DownloadServiceConstants.VALUE;
        IDownloadService downloadService;
        // A null binder leaves the stored service null and skips linking the death recipient.
        if (service == null) {
            downloadService = null;
        } else {
            // queryLocalInterface returns non-null only when the binder lives in this process
            // under that descriptor, so calls then go direct without a proxy.
            IInterface androidInterface = service.queryLocalInterface("com.samsung.android.visual.ai.sdkcommon.IDownloadService");
            if(androidInterface != null && androidInterface instanceof IDownloadService) {
                downloadService = (IDownloadService)androidInterface;
            } else {
                // Remote binder: wrap it in a proxy
                DownloadServiceProxy proxy = new DownloadServiceProxy();
                proxy.remote = service;
                downloadService = proxy;
            }
        }

        mDownloadService = downloadService;

        // The service is stored before linking, so if linkToDeath throws because the binder is
        // already dead, the reference stays set and only a log entry records it.
        try {
            if (service != null) {
                service.linkToDeath(this.deathRecipient, 0);
            }
        } catch(RemoteException e) {
            Log.e("ScsApi@ModelDownloaderCoreExecutor", "RemoteException");
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnected(final ComponentName componentName) {
        Log.d("ScsApi@ModelDownloaderCoreExecutor", "onServiceDisconnected " + componentName);
        // Iterates over a copy of the keys because removing entries while iterating the live
        // keySet would throw ConcurrentModificationException.
        for(String s : new ArrayList<String>(this.mCallbacks.keySet())) {
            TileImageView cb = this.mCallbacks.remove(s);
            if(cb == null) {
                continue;
            }
            try {
                // A RemoteException from one callback is swallowed so the remaining callbacks are
                // still notified.
                cb.onError(s, "Service disconnected");
            } catch(RemoteException e) {
            }
        }
        // Cleared after notifying callbacks; getDownloadService returns null until the next
        // onConnected.
        this.mDownloadService = null;
    }

    public IDownloadService getDownloadService() {
        return this.mDownloadService;
    }

    public void addCallback(final String s, final ResolutionDimension cb) {
        this.mCallbacks.put(s, cb);
    }

    public void removeCallback(final String s) {
        this.mCallbacks.remove(s);
    }
}
