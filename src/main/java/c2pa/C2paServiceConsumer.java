/*
 * Receives the service object once the client's service Task completes. It forwards that object,
 * with the captured manifest and both media items, to C2paManager.runC2paOperation. A null service
 * and any exception are turned into callback errors instead of escaping accept.
 */
package c2pa;

import android.os.RemoteException;
import kotlin.jvm.internal.Intrinsics;

import com.samsung.android.visual.ai.sdkcommon.c;
import com.samsung.android.visual.ai.sdkcommon.o_2;

import java.util.function.Consumer;

import media.MediaItem;

import app.util2.Logger;

public final class C2paServiceConsumer implements Consumer {
    public final C2paManager owner;
    public final c callback;
    public final String manifest;
    public final MediaItem target;
    public final MediaItem ori;
    /**
     * This is fixed to true, so every request made through this consumer takes the embed branch of
     * runC2paOperation.
     */
    public final boolean embed = true;

    public C2paServiceConsumer(C2paManager owner, C2paWrapper wrapper, String manifest, MediaItem item, MediaItem ori) {
        this.owner = owner;
        this.callback = wrapper;
        this.manifest = manifest;
        this.target = item;
        this.ori = ori;
    }

    @Override
    public void accept(Object o) {
        boolean embed = this.embed;
        // The cast happens before the null check; a null argument passes the cast and is handled
        // in the try block.
        o_2 c2paCommonService = (o_2) o;
        C2paManager owner = this.owner;
        // These checks cover captured fields and sit outside the try, so a null here throws from
        // accept without reaching the callback.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        c callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        String manifest = this.manifest;
        Intrinsics.checkNotNullParameter(manifest, "$manifest");
        MediaItem target = this.target;
        Intrinsics.checkNotNullParameter(target, "$target");
        MediaItem ori = this.ori;
        Intrinsics.checkNotNullParameter(ori, "$ori");

        try {
            if (c2paCommonService == null) {
                Logger.error(owner, owner.tag, "getC2paService() return null");
                callback.onError("c2pa is null");
            } else {
                owner.runC2paOperation(c2paCommonService, manifest, target, ori, embed, callback);
            }
        } catch (Exception e) {
            Logger.error(owner, owner.tag, "Exception on update " + e.getMessage());
            // onError can throw RemoteException itself; that is only logged, so no exception
            // leaves accept from this path.
            try {
                callback.onError("Exception on update " + e.getMessage());
            } catch (RemoteException re) {
                Logger.error(owner, owner.tag, "onError " + re.getMessage());
            }
        }
    }
}
