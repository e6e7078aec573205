/*
 * Shared static state for the media change pipeline. ShareContentObserver's debounced changes go
 * to onChangeAction, which either holds them back while skipNextChange is set or schedules
 * observerHandler to post ContentObserverChangeEvent a second later. The kind-0
 * ShareChangeCallback that addDialogItems registers sets or clears skipNextChange and replays a
 * held-back change once skipping ends. The MediaLoader loading methods all throw.
 */
package app.share.observer;

import collections.SupportListData;

import app.assistant.action2.SkipContentObserverChangeEvent;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import app.media.MediaLoader;
import app.broadcast.ActionListItem;
import provider.ProviderUris;

public final class ShareContentRegistry extends MediaLoader {
    /**
     * Set from FlagEvent.flag by ShareChangeCallback kind 0; while it is true, changes are held
     * back instead of broadcast.
     */
    public static boolean skipNextChange;
    /**
     * True when the latest change arrived while skipping was on; kind 0 replays it through
     * onChangeAction once the flag clears.
     */
    public static boolean pendingChange;
    /**
     * Java runs static initializers in textual order, so this object is built before the static
     * block assigns observerHandler, shareObserver and the other fields below. Its constructor
     * must not depend on them.
     */
    public static final ShareContentRegistry INSTANCE = new ShareContentRegistry(1);
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public static final Handler observerHandler;
    public static final ShareChangeFunction onChangeAction;
    public static final ArrayList shareUris;
    public static final ShareContentObserver shareObserver;

    static {
        // Second debounce stage, run on the main looper, whose handler posts the broadcast.
        observerHandler = new Handler(Looper.getMainLooper(), new ObserverChangeHandler());
        onChangeAction = ShareChangeFunction.INSTANCE;
        // Image and video external-storage Uris plus ProviderUris.contentUri.
        shareUris = SupportListData.asList(new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ProviderUris.contentUri});

        ShareContentObserver observer = new ShareContentObserver();
        // Links the observer's debounced output to the registry's skip handling.
        observer.onChangeListener = onChangeAction;
        shareObserver = observer;
    }

    @Override
    public final void addDialogItems(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "list");

        // Pairs the skip event with the kind-0 callback, which sets or clears skipNextChange.
        arrayList.add(new ActionListItem(SkipContentObserverChangeEvent.INSTANCE, new ShareChangeCallback(0)));
    }

    public ShareContentRegistry(int kind) {
        super(kind);
    }

    // The roles below belong to other MediaLoader kinds; this one never uses them.
    @Override // app.media.MediaLoader
    public final void fillItems(java.util.ArrayList list, navigation.stack.ContextProvider view) {
        throw new UnsupportedOperationException();
    }

    @Override // app.media.MediaLoader
    public final android.content.IntentFilter createIntentFilter() {
        throw new UnsupportedOperationException();
    }

    @Override // app.media.MediaLoader
    public final int resolveMode() {
        throw new UnsupportedOperationException();
    }

    @Override // app.media.MediaLoader
    public final void onStateChanged() {
        throw new UnsupportedOperationException();
    }

    @Override // app.media.MediaLoader
    public final app.media.task.TaskRequest createState() {
        throw new UnsupportedOperationException();
    }

    @Override // app.media.MediaLoader
    public final int readWidth() {
        throw new UnsupportedOperationException();
    }

    /**
     * The activities (by hashCode) that hold the storage permission and keep the observer
     * registered: the same list as listeners, under the name the activities' onDestroy reads.
     */
    public static final CopyOnWriteArrayList activeActivities = listeners;

    /** The registered content observer (shareObserver), as the activities' onDestroy reads it. */
    public static final ShareContentObserver contentObserver = shareObserver;
}
