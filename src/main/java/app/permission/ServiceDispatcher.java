/*
 * Multipurpose callback whose behaviour for stubs and instances is chosen by serviceType. It
 * confirms a reset menu item, builds binder stubs for two remote service interfaces, supplies
 * processor instances from static factories, and handles gallery picker results. The picker path
 * is BaseActivity's launcher callback. It reads sticky events for storage permission and an import
 * key, turns returned URIs into media ids, loads items from MediaRepository, and broadcasts and
 * posts picker events keyed by the import key. Picks the repository does not return are reported
 * in a dialog.
 */
package app.permission;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.assistant.action2.AppEvent;
import app.assistant.action2.BooleanEvent;
import app.assistant.action2.FlagEvent;
import app.assistant.action2.ItemListEvent;
import app.assistant.action2.PickerEvent;
import app.assistant.action2.SuccessResult;
import app.assistant.action2.ValueEvent;

import kotlin.jvm.internal.Intrinsics;

import app.broadcast.BroadcastRegistry;

import app.pool.ResolutionAnchor;

import provider.InstanceProvider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.IBinder;
import android.os.IInterface;
import android.view.MenuItem;

import com.samsung.android.gallery.assistant.app.model.DialogType;
import com.samsung.android.sdk.scs.ai.gateway.AiServiceExecutorFactory;
import com.samsung.android.vexfwk.sdk.docscan.VexFwkDocDewarper;
import com.samsung.android.vexfwk.sdk.docscan.VexFwkDocRefiner;
import com.samsung.android.vexfwk.sdk.imageeffect.VexFwkImageEffectProcessor;
import com.samsung.android.vexfwk.sdk.imagetagger.VexFwkImageTagger;
import com.samsung.android.vexfwk.sdk.imagetranslator.VexFwkImageTranslator;
import com.samsung.android.vexfwk.sdk.winedetector.VexFwkWineDetector;
import com.samsung.android.visual.ai.sdkcommon.p_2;
import com.samsung.android.visual.ai.sdkcommon.r_2;

import app.media3.PickerLauncher;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringJoiner;

import app.dispatch.MenuItemClickListener;

import app.media.MediaRepository;
import media.MediaItem;

import app.dialog4.AssistantDialogs;

import app.util2.Logger;

import strings.MathUtils;

import app.ipc2.BinderProxy;
import app.ipc2.OnDeviceService;

public final class ServiceDispatcher implements
        ResolutionAnchor,
        InstanceProvider,
        MenuItemClickListener,
        androidx.activity.result.ActivityResultCallback,
        AiServiceExecutorFactory.ServiceStubFactory{

    /**
     * Selects the branch in createStub (8 or any other) and in get (1, 2, 3, 4, 10 or any other);
     * onMenuItemClick and onActivityResult ignore it.
     */
    public final int serviceType;
    public ServiceDispatcher(int serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Every click returns true and so counts as handled, but only the reset item opens the
        // confirmation dialog, whose message is a string resource with a question mark appended.
        if (menuItem.getItemId() == com.samsung.android.gallery.assistant.R.id.action_reset) {
            Context ctx = Logger.appContext;
            Intrinsics.checkNotNull(ctx);
            String message = MathUtils.concat(ctx.getString(2131952245), "?");

            AssistantDialogs.showMessageDialog(DialogType.CONFIRM_WATERMARK_RESET_SETTING, message, null, 2131952092, null, 0x34);
        }
        return true;
    }

    @Override
    public Object createStub(IBinder obtainProxyModel) {
        Object stub;
        stub = null;
        // Both branches follow the AIDL pattern: use the local interface when the binder is in
        // this process and implements it, otherwise wrap the binder in a proxy; a null binder
        // yields null.
        switch (serviceType) {
            case 8:
                if (obtainProxyModel != null) {
                    IInterface iInterface = obtainProxyModel.queryLocalInterface("com.samsung.android.aicore.sdkcommon.IOnDeviceService");
                    if (iInterface == null || !(iInterface instanceof OnDeviceService)) {
                        BinderProxy proxy = new BinderProxy();
                        stub = proxy;
                        proxy.remote = obtainProxyModel;
                    } else {
                        stub = (OnDeviceService) iInterface;
                    }
                }
                return stub;
            default:
                if (obtainProxyModel != null) {
                    IInterface iInterface2 = obtainProxyModel.queryLocalInterface("com.samsung.android.visual.ai.sdkcommon.IImageEditorService");
                    if (iInterface2 == null || !(iInterface2 instanceof r_2)) {
                        p_2 proxy = new p_2();
                        stub = proxy;
                        proxy.d = obtainProxyModel;
                    } else {
                        stub = (r_2) iInterface2;
                    }
                }
                return stub;
        }
    }

    @Override
    public Object get() {
        // Types 1, 2, 3, 4 and 10 pick a specific processor; any other value, including 0, returns
        // VexFwkDocRefiner's instance.
        switch (serviceType) {
            case 1:
                // Access nested Companion object explicitly
                return VexFwkImageEffectProcessor.Companion.a();
            case 2:
                return VexFwkImageTagger.a();
            case 3:
                return VexFwkImageTranslator.e();
            case 4:
                return VexFwkWineDetector.a();
            case 10:
                return VexFwkDocDewarper.a();
            default:
                return VexFwkDocRefiner.Companion.a();
        }
    }



    @Override
    public void onActivityResult(Object obj) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        PickerLauncher pickerLauncher = PickerLauncher.INSTANCE;
        BroadcastRegistry registry = BroadcastRegistry.INSTANCE;
        // Nothing is broadcast unless a sticky HAS_PERMISSION_STORAGE event has flag TRUE and a
        // sticky IMPORT_KEY event has a non-null value; that key ties every later event to one
        // import.
        Object storageEvent = BroadcastRegistry.stickyEvents.get("HAS_PERMISSION_STORAGE");
        BooleanEvent booleanEvent = (BooleanEvent) (storageEvent instanceof AppEvent ? (AppEvent) storageEvent : null);
        int videoCount = 0;
        boolean hasStoragePermission;
        if (booleanEvent != null) {
            hasStoragePermission = Intrinsics.areEqual(booleanEvent.flag, Boolean.TRUE);
        } else {
            hasStoragePermission = false;
        }
        if (!hasStoragePermission) { return; }
        Object importEvent = BroadcastRegistry.stickyEvents.get("IMPORT_KEY");
        ValueEvent valueEvent = (ValueEvent) (importEvent instanceof AppEvent ? (AppEvent) importEvent : null);
        if (valueEvent == null) { return; }
        String importKey = valueEvent.value;
        if (importKey == null) { return; }
        int resultCode = activityResult.getResultCode();
        Intent data = activityResult.getData();
        boolean hasSelection;
        // -1 is RESULT_OK; a selection counts only when the extras hold a non-empty ArrayList
        // under selectedItems.
        if (resultCode == -1) {
            BaseBundle extras;
            Object selected;
            if (data != null && (extras = data.getExtras()) != null) {
                selected = extras.get("selectedItems");
            } else {
                selected = null;
            }
            Collection collection = selected instanceof ArrayList ? (ArrayList) selected : null;
            hasSelection = collection != null && !collection.isEmpty();
        } else {
            hasSelection = false;
        }
        // The selection flag goes out first, with code 3, even when nothing was picked.
        registry.broadcast(new PickerEvent(importKey, 3), new FlagEvent(hasSelection));
        if (hasSelection) {
            Logger.infoTagged(pickerLauncher, "PickerManager", "startForResultAllMediaGallery - RESULT_OK");
            // After this come, in order, the broadcast item list with code 0 and a posted success
            // with code 4.
            registry.postEvent(new PickerEvent(importKey, 5), null);
            BaseBundle extras;
            Object selected;
            if (data != null && (extras = data.getExtras()) != null) {
                selected = extras.get("selectedItems");
            } else {
                selected = null;
            }
            ArrayList uriList = selected instanceof ArrayList ? (ArrayList) selected : null;
            Logger.infoTagged(pickerLauncher, "PickerManager", "listUri: " + uriList);
            List mediaList;
            if (uriList != null && !uriList.isEmpty()) {
                ArrayList<Long> ids = new ArrayList<Long>();
                Iterator uriIterator = uriList.iterator();
                while (uriIterator.hasNext()) {
                    // Each id comes from the URI's last path segment, and a segment that is not a
                    // number is dropped: a URI ending in /42 gives 42, one ending in /abc gives
                    // nothing.
                    String lastPathSegment = ((Uri) uriIterator.next()).getLastPathSegment();
                    Long extractedId;
                    if (lastPathSegment != null) {
                        extractedId = StringsKt.toLongOrNull(lastPathSegment);
                    } else {
                        extractedId = null;
                    }
                    if (extractedId != null) {
                        ids.add(extractedId);
                    }
                }
                // The ids are joined into a comma list, for example 42,57, which is passed to
                // loadById.
                StringJoiner joiner = new StringJoiner(",");
                Iterator<Long> idIterator = ids.iterator();
                while (idIterator.hasNext()) {
                    long id = idIterator.next().longValue();
                    joiner.add(String.valueOf(id));
                }
                MediaRepository mediaRepository = new MediaRepository(0);
                ArrayList<MediaItem> mediaItems = mediaRepository.loadById(joiner);
                mediaList = mediaItems;
                // Fewer items than ids opens the NOTIFY_UNSUPPORTED_PICKER dialog with a plural
                // string; for example, 5 ids and 3 loaded items give a count of 2.
                if (mediaItems.size() < ids.size()) {
                    int deficit = ids.size() - mediaItems.size();
                    DialogType dialogType = DialogType.NOTIFY_UNSUPPORTED_PICKER;
                    String statusMsg;
                    if (deficit == 0) {
                        Context ctx = Logger.appContext;
                        Intrinsics.checkNotNull(ctx);
                        statusMsg = ctx.getString(2131952219);
                    } else {
                        Context ctx2 = Logger.appContext;
                        Intrinsics.checkNotNull(ctx2);
                        statusMsg = ctx2.getResources().getQuantityString(2131820565, deficit, Integer.valueOf(deficit));
                    }
                    Intrinsics.checkNotNull(statusMsg);
                    AssistantDialogs.showNotifyDialog(dialogType, statusMsg, null);
                }
                int requestedCount = ids.size();
                int loadedCount = mediaItems.size();
                // Images and videos are counted in two separate passes only for the log line; a
                // negative count after increment means int overflow and throws.
                int imageCount = 0;
                if (!mediaItems.isEmpty()) {
                    for (MediaItem mediaItem : mediaItems) {
                        if (mediaItem.isImage() && ++imageCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                if (!mediaItems.isEmpty()) {
                    for (MediaItem mediaItem : mediaItems) {
                        if (mediaItem.isVideo() && ++videoCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                Logger.infoTagged(pickerLauncher, "PickerManager", MathUtils.appendCounts("printUri: before = ", ", after = ", "(image = ", requestedCount, loadedCount).append(imageCount).append(", video = ").append(videoCount).append(")").toString());
            } else {
                Logger.infoTagged(pickerLauncher, "PickerManager", "listUri null");
                // With no URIs, listeners still receive an empty list, followed by the success
                // event.
                mediaList = EmptyList.INSTANCE;
            }
            registry.broadcast(new PickerEvent(importKey, 0), new ItemListEvent(mediaList));
            registry.postEvent(new PickerEvent(importKey, 4), SuccessResult.INSTANCE);
        }
    }
}
