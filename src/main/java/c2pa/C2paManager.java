/*
 * Runs C2PA provenance work on media files through a C2paClient. connect creates the client from
 * Logger.context, and process reports an error through the wrapper at once if no client exists.
 * Otherwise process asks the client for its service Task and registers a completion listener that
 * wraps a C2paServiceConsumer, which passes the service on to runC2paOperation. That method first
 * queries the service about the original file over raw Binder parcels. It then either embeds the
 * manifest into the target or reads the original's manifest and passes it onward, and reports
 * through the callback. close releases the client and clears the field.
 */
package c2pa;

import app.assistant.bridge.DispatchLambda;

import app.assistant.support.ImageFileUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.IOException;

import com.samsung.android.sdk.scs.ai.visual.c2pa.C2paClient;
import com.samsung.android.sdk.scs.ai.visual.c2pa.C2paParam;
import com.samsung.android.sdk.scs.ai.visual.c2pa.C2paUtils;
import com.samsung.android.sdk.scs.base.tasks.Task;
import com.samsung.android.visual.ai.sdkcommon.c;
import com.samsung.android.visual.ai.sdkcommon.m_2;
import com.samsung.android.visual.ai.sdkcommon.o_2;

import app.util2.Logger;

import executors.Executor2;

import listeners.TaskCompleteListener;

import media.MediaItem;

public final class C2paManager implements C2paProcessor {
    /**
     * The field is volatile, so a client set or cleared on one thread is seen by the others. It is
     * null until connect finds a context, and null again after close.
     */
    public volatile C2paClient client;

    public final String tag = C2paManager.class.getSimpleName();

    @Override
    public void connect() {
        // A client is only created when none exists, so repeated connect calls keep the first one.
        // If Logger.context is null the field stays null, and later process calls fail with an
        // error.
        if (this.client == null) {
            Context context = Logger.context;
            this.client = context != null ? new C2paClient(context) : null;
        }
    }

    @Override
    public void close() {
        // The field is read once into a local, so a concurrent close cannot null it between the
        // check and release. The field is cleared even when it was already null, so close can be
        // called more than once.
        C2paClient client = this.client;
        if (client != null) {
            client.release();
        }
        this.client = null;
    }

    @Override
    public void process(String manifest, MediaItem target, MediaItem ori, final C2paWrapper c2paWrapper) {
        C2paServiceConsumer consumer = new C2paServiceConsumer(this, c2paWrapper, manifest, target, ori);

        // With no client, no service request is made; the wrapper's onError then hands false to
        // its result listener.
        if (this.client == null) {
            Logger.error(this, this.tag, "mC2paClient is null");
            Logger.error(this, this.tag, "executeIDpsC2pa - mC2paClient is null");
            c2paWrapper.onError("mC2paClient is null");
            return;
        }

        C2paClient client = this.client;
        // The service arrives asynchronously; the listener runs on a new Executor2 and reaches the
        // consumer through DispatchLambda.
        Task c2paService = client.getC2paService();
        Executor2 executor = new Executor2();
        DispatchLambda dispatch = new DispatchLambda(consumer, 5, this);
        c2paService.addOnCompleteListener(executor, new TaskCompleteListener(17, dispatch));
    }

    /**
     * Takes the service object that the client Task produced. With embed true it builds an embed
     * request from file descriptors; with embed false it reads a manifest string from the original
     * and calls g. A RemoteException from the first query reaches the caller, while failures after
     * that query go to callback.onError.
     */
    public void runC2paOperation(o_2 service, String manifest, MediaItem target, MediaItem ori, boolean embed, c callback) throws RemoteException {
        Logger.debug(this, "C2PA create");

        String oriPath = ori.filePath;
        m_2 dpsService = (m_2) service;
        // This is a raw Binder call: the interface token goes first, then the original's path.
        // Transaction code 6 replies with an exception slot followed by an int.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean hasC2pa;
        try {
            data.writeInterfaceToken("com.samsung.android.visual.ai.sdkcommon.IDpsC2pa");
            data.writeString(oriPath);
            dpsService.d.transact(6, data, reply, 0);
            // readException rethrows any remote failure before the int is read; a nonzero int
            // means the work continues.
            reply.readException();
            hasC2pa = reply.readInt() != 0;
        } finally {
            // The parcels are recycled in finally, so they return to the pool even when transact
            // or readException throws.
            reply.recycle();
            data.recycle();
        }

        // A zero reply skips all further work and reports success, so the target is left as it
        // was.
        if (hasC2pa) {
            String oriPath2 = ori.filePath;
            String targetPath = target.filePath;

            try {
                if (embed) {
                    ParcelFileDescriptor targetPfd = null;
                    ParcelFileDescriptor parentPfd = null;
                    try {
                        // Descriptors are opened for both target and original, and the finally
                        // block closes them once h returns or throws. No ingredients are passed:
                        // their descriptor, extension and path fields are all null.
                        targetPfd = C2paUtils.getParcelFileDescriptor(targetPath);
                        parentPfd = C2paUtils.getParcelFileDescriptor(oriPath2);
                        Bundle paramBundle = new C2paParam.EmbedParamBuilder()
                                .setManifestJson(manifest)
                                .setTargetPFD(targetPfd)
                                .setTargetExtensionType(ImageFileUtils.getFileExtension(targetPath))
                                .setTargetPath(targetPath)
                                .setParentPFD(parentPfd)
                                .setParentExtensionType(ImageFileUtils.getFileExtension(oriPath2))
                                .setParentPath(oriPath2)
                                .setIngredientPFD(null)
                                .setIngredientExtensionTypes(null)
                                .setIngredientPaths(null)
                                .build();
                        ((m_2) service).h(paramBundle, callback);
                    } finally {
                        // closeQuietly accepts null, which covers a failure while opening the
                        // target, before parentPfd was assigned.
                        closeQuietly(targetPfd);
                        closeQuietly(parentPfd);
                    }
                } else {
                    m_2 readService = (m_2) service;
                    // This uses the same Binder pattern with transaction code 3. Its reply string
                    // becomes originalManifest, which is passed to g together with the new
                    // manifest and the target path.
                    Parcel readData = Parcel.obtain();
                    Parcel readReply = Parcel.obtain();
                    String originalManifest;
                    try {
                        readData.writeInterfaceToken("com.samsung.android.visual.ai.sdkcommon.IDpsC2pa");
                        readData.writeString(oriPath2);
                        readService.d.transact(3, readData, readReply, 0);
                        readReply.readException();
                        originalManifest = readReply.readString();
                    } finally {
                        readReply.recycle();
                        readData.recycle();
                    }
                    ((m_2) service).g(manifest, targetPath, originalManifest, callback);
                }
            } catch (Exception e) {
                // Failures in either branch are turned into an error callback carrying the
                // exception message instead of being thrown.
                callback.onError(e.getMessage());
            }
        } else {
            callback.onSuccess();
        }
    }

    /**
     * Closes a descriptor if there is one and drops any IOException, so cleanup in finally does
     * not replace the outcome of the call.
     */
    private static void closeQuietly(ParcelFileDescriptor pfd) {
        if (pfd != null) {
            try {
                pfd.close();
            } catch (IOException ignored) {
            }
        }
    }
}
