/*
 * Bundles many small no-argument actions into one Function0 whose invoke picks an action by taskId
 * and applies it to the target given at construction. Cases cast target to the type they expect,
 * so taskId and target must be paired to match or the cast throws ClassCastException. Some cases
 * run side effects on dialogs, fragments, the film strip, GIF playback or the edit list and return
 * Unit. Others build and return a value such as builtin settings, scopes, providers, factories or
 * annotation constants. Cases 19 and 20 return the SUSPENDED sentinel when they have nothing to
 * register.
 */
package assistant.viewer.tasks;

import app.tiles.ViewCleanupTask;

import app.data.LazyValue;
import kotlin.Pair;
import app.data.PendingList;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import app.util.Coroutines;
import app.util.ItemRegistry;

import app.assistant.support.AnalyticsLogger;
import app.assistant.support.MainDispatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.assistant.util.ValueWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.builtins.BuiltinNames;
import app.builtins.CapabilityKeys;

import app.jvmbuiltins.BuiltinsLoader;
import app.jvmbuiltins.BuiltinsSettings;

import app.descriptors.ModuleNode;
import app.descriptors.PackageProvider;
import app.descriptors.ScopeHolder;

import app.types.RetentionKind;
import app.types.TypeRequest;

import app.di.CompositeProvider;
import app.di.ConfigurableModule;
import app.di.LazyModules;
import app.di.ModuleInfo;

import app.navigation.NavigationEntry;
import app.navigation.NavigationFactory;
import app.navigation.NavigationHost;

import app.reflect.ArrayArgument;
import app.reflect.EnumArgument;

import app.playback.GifRequest;
import app.playback.RefreshTask;

import app.filmstrip.holder.FilmStripHolder;
import app.filmstrip.holder.FilmStripHolder2;
import app.assistant.viewer.FilmStripPresenter;

import app.fragment.FinishRunnable;

import app.imageactions.LassoEditAction;

import app.actions.ActionHost;

import app.usecase.BaseUseCase;

import app.permission.BaseActivity;

import app.viewer.util.SeekerDataSource;

import app.assistant3.AssistantListAdapter;
import app.assistant3.BaseEditFragment;

import media.MediaItem;
import media.MediaItemProvider;
import app.media.MediaSource;

import app.animated.GifAnimationDrawable;

import app.gif.GifSession;

import app.animation.AnimationController;

import app.viewer.ViewerViewModel;

import navigation.stack.FragmentHolder;

import app.video.DetailsActivity;
import app.video.PlayerDefaults;
import app.video.ViewerContentActivity;

import app.flow.FlowActions;
import app.flow.FlowState;

import app.suppliers.DefaultNameSupplier;

import app.annotations.AnnotationMapper;
import app.annotations.AnnotationNames;
import app.annotations.RetentionAnnotation;
import app.annotations.TargetAnnotation;

import app.javaelements.AnnotationArgument;

import app.names.QualifiedId;
import app.names.SimpleName;

import app.constants.ArrayConstant;
import app.constants.EnumConstant;

import app.lists.Lists;

import app.media.MediaLoader;

import app.storage.StorageUtils;

import app.packages.PackageFragment;
import app.packages.PackageScope;

import app.classes.BinaryClass;

import app.deserialization.DeserializedScope;

import app.resolve.Components;

import app.scopes.Scope;

import app.callbacks.CallbackTask;

import com.samsung.android.gallery.assistant.app.model.StickerItem;
import com.samsung.android.gallery.assistant.app.model.SupportListMutableLiveData;
import com.samsung.android.gallery.assistant.app.ui.container.viewer.ViewerFragment;
import com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view.FilmStripView;
import com.samsung.android.gallery.assistant.common.model.IDiff;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.viewpager2.widget.ViewPager2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimatedImageDrawable;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ViewerTask extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 23 have their own cases and any other value runs
     * the edit-list select-all branch.
     */
    public final int taskId;
    /**
     * Untyped so one class can serve every case; each branch casts it to the type that case needs.
     */
    public final Object target;

    public ViewerTask(int taskId, Object target) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Sentinel returned by cases 19 and 20 when no annotation constant is produced.
        Object obj = Coroutines.SUSPENDED;
        Object obj2 = this.target;
        switch (this.taskId) {
            case 0: {
                Object items = ((PendingList) obj2).items;
                // Intrinsics.checkNotNull throws NullPointerException if the pending list has no
                // item list yet.
                Intrinsics.checkNotNull(items);
                // Runs each queued action once, in list order.
                for (PendingAction pendingAction : (ArrayList<PendingAction>) items) {
                    pendingAction.perform();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FlowActions.execute((FlowState) obj2);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Dialog) obj2).dismiss();
                return Unit.INSTANCE;
            }
            case 3: {
                // Reads the MODULE_INFO capability of the module node and returns the value it
                // holds.
                return ((ModuleInfo) ((ModuleNode) obj2).getCapability(CapabilityKeys.MODULE_INFO)).value;
            }
            case 4: {
                Fragment fragment = (FragmentHolder) obj2;
                Intrinsics.checkNotNullParameter(fragment, "<this>");
                Activity activity = fragment.getActivity();
                // A fragment not attached to an activity has none to finish, so nothing is posted.
                if (activity != null) {
                    // Posting through runOnUiThread lets this case be invoked off the main thread.
                    activity.runOnUiThread(new FinishRunnable(0, fragment));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                BuiltinsLoader builtinsLoader = (BuiltinsLoader) obj2;
                Function0 settingsComputation = builtinsLoader.settingsComputation;
                if (settingsComputation == null) {
                    throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                }
                BuiltinsSettings settings = (BuiltinsSettings) settingsComputation.invoke();
                // Clearing the computation after its single use means a second run of this case
                // reaches the AssertionError, so the caller must keep the returned settings.
                builtinsLoader.settingsComputation = null;
                return settings;
            }
            case 6: {
                ScopeHolder scopeHolder = (ScopeHolder) obj2;
                // Builds the scope by applying the stored factory to the stored argument.
                return (Scope) scopeHolder.scopeFactory.invoke(scopeHolder.argument);
            }
            case 7:
                // Returns the target unchanged.
                return obj2;
            case 8: {
                TypeRequest typeRequest = (TypeRequest) obj2;
                // Looks up the resolver entry for the request key and creates a fresh instance
                // from it.
                return typeRequest.resolver.lookup(typeRequest.key).create();
            }
            case 9: {
                ConfigurableModule configurableModule = (ConfigurableModule) obj2;
                DefaultNameSupplier defaultNameSupplier = configurableModule.libraryNameSupplier;
                // The name supplier is set along with the module's dependencies, so a null here
                // means content was queried too early.
                if (defaultNameSupplier == null) {
                    throw new AssertionError("Dependencies of module " + configurableModule.getName().text + " were not set before querying module content");
                }
                configurableModule.assertValid();
                List list = (List) defaultNameSupplier.packageBytes2pathNames;
                list.contains(configurableModule);
                // Capacity is the list's size, since exactly one provider is added per module.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Iterator it = list.iterator(); it.hasNext(); ) {
                    PackageProvider packageProvider = ((ConfigurableModule) it.next()).contentProvider;
                    // Every listed module must already have a content provider; a null one throws
                    // NullPointerException.
                    Intrinsics.checkNotNull(packageProvider);
                    arrayList.add(packageProvider);
                }
                // Example: a dependency list of three modules yields a composite of their three
                // providers, in list order.
                return new CompositeProvider("CompositeProvider@ModuleDescriptor for " + configurableModule.getName(), arrayList);
            }
            case 10:
                // Reading the lazy value computes the module list on first access and returns the
                // same list afterwards.
                return (List) ((LazyModules) obj2).lazy.getValue();
            case 11: {
                NavigationEntry navigationEntry = (NavigationEntry) obj2;
                Context entryContext = navigationEntry.context;
                // Either a missing entry context or an application context that is not an
                // Application gives the factory a null application.
                Context applicationContext = entryContext == null ? null : entryContext.getApplicationContext();
                Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
                return new SavedStateViewModelFactory(application, navigationEntry, navigationEntry.arguments);
            }
            case 12: {
                NavigationHost navigationHost = (NavigationHost) obj2;
                // Builds a new factory from the host's context and provider on every call.
                return new NavigationFactory(navigationHost.context, navigationHost.provider);
            }
            case 13:
                // Unwraps and returns the held value.
                return ((ValueWrapper) obj2).value;
            case 14: {
                // Release the previous animation before decoding a new one.
                LazyValue instanceHolder = GifSession.instanceHolder;
                // The session is a lazily created shared instance, so every GIF request works on
                // the same animation slot.
                GifSession gifSession = (GifSession) instanceHolder.getValue();
                GifAnimationDrawable previous = gifSession.animation;
                if (previous != null) {
                    AnimatedImageDrawable previousDrawable = previous.drawable;
                    MainDispatch.post(new ViewCleanupTask(5, previousDrawable));
                    previous.handler.removeCallbacksAndMessages(previous.drawable);
                    previous.onEnd = null;
                    previous.onStart = null;
                    previous.drawable = null;
                    previous.frame = null;
                    // Clearing every reference and callback keeps the old drawable from firing
                    // events after it is replaced.
                    previous.frameDeadline = Long.MAX_VALUE;
                    gifSession.animation = null;
                }
                // Re-read from the same holder after the slot was cleared, before the new drawable
                // is stored.
                GifSession currentSession = (GifSession) instanceHolder.getValue();
                GifRequest gifRequest = (GifRequest) obj2;
                MediaItem requestItem = (MediaItem) gifRequest.item;
                // A request with no item passes a null source to decode.
                MediaSource source = requestItem != null ? requestItem.getSource() : null;
                CallbackTask onStart = new CallbackTask(19, gifRequest);
                CallbackTask onEnd = new CallbackTask(19, gifRequest);
                GifAnimationDrawable gifAnimationDrawable = new GifAnimationDrawable();
                // The new drawable is stored in the session before decoding, so it stays in the
                // slot even if decoding fails.
                currentSession.animation = gifAnimationDrawable;
                try {
                    if (gifAnimationDrawable.decode(source)) {
                        Log.d("GifAnimationDrawable", "getGifAnimation#decode " + gifAnimationDrawable);
                    } else {
                        Log.e("GifAnimationDrawable", "getGifAnimation#decode failed " + gifAnimationDrawable);
                    }
                } catch (Exception | OutOfMemoryError e) {
                    AnimatedImageDrawable failedDrawable = gifAnimationDrawable.drawable;
                    MainDispatch.post(new ViewCleanupTask(5, failedDrawable));
                    gifAnimationDrawable.handler.removeCallbacksAndMessages(gifAnimationDrawable.drawable);
                    gifAnimationDrawable.onEnd = null;
                    gifAnimationDrawable.onStart = null;
                    gifAnimationDrawable.drawable = null;
                    gifAnimationDrawable.frame = null;
                    gifAnimationDrawable.frameDeadline = Long.MAX_VALUE;
                    Log.e("GifAnimationDrawable", "getGifAnimation#decode failed e=" + e.getMessage());
                }
                // Callbacks are attached to whatever the session now holds, including a drawable
                // cleared by a failed decode.
                AnimationController animationController = currentSession.animation;
                if (animationController != null) {
                    animationController.onStart = onStart;
                }
                if (animationController != null) {
                    animationController.onEnd = onEnd;
                }
                // A refresh is posted to the main thread whatever the decode outcome.
                MainDispatch.post(RefreshTask.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15: {
                FilmStripPresenter playerDefaults = (FilmStripPresenter) obj2;
                // Nothing is done while no film strip view is attached.
                if (playerDefaults.getFilmStripView() != null) {
                    FilmStripView filmStripView = playerDefaults.getFilmStripView();
                    FilmStripHolder2 filmStripHolder = filmStripView != null ? filmStripView.getCenterViewHolder() : null;
                    // Example: with the centre holder at position 3 and the view model's
                    // currentIndex at 5, the strip is moved to 5; when both are equal nothing is
                    // done.
                    if (filmStripHolder != null && filmStripHolder.getPosition() != ((ViewerViewModel) ((FragmentHolder) (ViewerFragment) playerDefaults.getView()).getViewModel()).currentIndex) {
                        FilmStripView filmStripView2 = playerDefaults.getFilmStripView();
                        if (filmStripView2 != null) {
                            filmStripView2.setCurrentPosition(((ViewerViewModel) ((FragmentHolder) (ViewerFragment) playerDefaults.getView()).getViewModel()).currentIndex);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // The analytics event is posted before the item check, so it is logged even when
                // no edit starts.
                AnalyticsLogger.INSTANCE.postLog("402", "4021");
                DetailsActivity detailsActivity = (DetailsActivity) obj2;
                SeekerDataSource dataSource = ((ViewerViewModel) ((FragmentHolder) (ViewerFragment) detailsActivity.getView()).getViewModel()).adapter;
                MediaItemProvider mediaItem;
                if (dataSource != null) {
                    ViewPager2 viewPager2 = detailsActivity.getViewPager2();
                    Intrinsics.checkNotNull(viewPager2);
                    // Fetches the item at the pager's current page; checkNotNull throws
                    // NullPointerException if the pager is missing while a data source exists.
                    mediaItem = (MediaItemProvider) dataSource.getItem(viewPager2.getCurrentItem());
                } else {
                    mediaItem = null;
                }
                // Only sticker items can start the lasso edit; any other item or a missing one
                // leaves this case without effect.
                StickerItem stickerItem = mediaItem instanceof StickerItem ? (StickerItem) mediaItem : null;
                if (stickerItem != null) {
                    BaseUseCase useCase = new LassoEditAction();
                    FragmentHolder fragmentHolder = (FragmentHolder) (ViewerFragment) detailsActivity.getView();
                    Context context = fragmentHolder.requireContext();
                    BaseActivity baseActivity = (BaseActivity) fragmentHolder.requireActivity();
                    // The action host bundles the fragment's context, the fragment and its
                    // activity for the use case.
                    useCase.execute(new ActionHost(context, fragmentHolder, baseActivity), stickerItem);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ViewerContentActivity viewerContentActivity = (ViewerContentActivity) obj2;
                ViewPager2 viewPager22 = viewerContentActivity.getViewPager2();
                // Without a pager there is no current page, so neither the selection nor the
                // checkbox changes.
                if (viewPager22 != null) {
                    int currentItem = viewPager22.getCurrentItem();
                    SeekerDataSource dataSource2 = ((ViewerViewModel) ((FragmentHolder) (ViewerFragment) viewerContentActivity.getView()).getViewModel()).adapter;
                    MediaItem currentMediaItem;
                    // The selection is toggled only when the data source has an item at the
                    // current page.
                    if (dataSource2 != null && (currentMediaItem = (MediaItem) dataSource2.getItem(currentItem)) != null) {
                        AssistantListAdapter assistantListAdapter = ((ViewerViewModel) ((FragmentHolder) (ViewerFragment) viewerContentActivity.getView()).getViewModel()).adapter;
                        Intrinsics.checkNotNull(assistantListAdapter);
                        assistantListAdapter.toggleSelection(currentMediaItem);
                    }
                    // The checkbox is refreshed even when no item was toggled.
                    viewerContentActivity.updateCheckbox(currentItem);
                }
                return Unit.INSTANCE;
            }
            case 18:
                // Returns the controller's current state.
                return ((AnimationController) obj2).getState();
            case 19: {
                // Maps a Java retention value onto its enum constant, if known.
                AnnotationArgument retentionArgument = ((RetentionAnnotation) obj2).argument;
                EnumArgument enumArgument = retentionArgument instanceof EnumArgument ? (EnumArgument) retentionArgument : null;
                RetentionKind retentionKind;
                EnumConstant enumConstant;
                // Maps only when the argument is an enum whose entry name is a key of
                // retentionNames; any other argument or an unknown name yields no constant.
                if (enumArgument != null && (retentionKind = (RetentionKind) AnnotationMapper.retentionNames.get(SimpleName.of(enumArgument.entry.name()).asString())) != null) {
                    QualifiedId retentionId = QualifiedId.topLevel(BuiltinNames.RETENTION);
                    SimpleName entryName = SimpleName.of(retentionKind.name());
                    // Builds a constant for the entry of the builtin retention enum that has the
                    // matched kind's name.
                    enumConstant = new EnumConstant(retentionId, entryName);
                } else {
                    enumConstant = null;
                }
                // The name-and-constant pair is passed to ItemRegistry.register, and its result is
                // what this case returns.
                Object retentionResult = enumConstant != null ? ItemRegistry.register(new Pair(AnnotationNames.RETENTION, enumConstant)) : null;
                // A null result falls back to the sentinel held in obj.
                return retentionResult != null ? retentionResult : obj;
            }
            case 20: {
                // Maps Java target values onto an array constant, if any.
                AnnotationArgument targetArgument = ((TargetAnnotation) obj2).argument;
                ArrayConstant arrayConstant;
                if (targetArgument instanceof ArrayArgument) {
                    // Every element of the array argument is passed to mapTargets.
                    arrayConstant = AnnotationMapper.mapTargets(((ArrayArgument) targetArgument).getElements());
                } else if (targetArgument instanceof EnumArgument) {
                    // A single enum argument is wrapped in a one-element list so it takes the same
                    // mapping path as an array.
                    arrayConstant = AnnotationMapper.mapTargets(Lists.listOf(targetArgument));
                } else {
                    arrayConstant = null;
                }
                Object targetResult = arrayConstant != null ? ItemRegistry.register(new Pair(AnnotationNames.TARGET, arrayConstant)) : null;
                // As in case 19, the sentinel stands in when nothing is mapped or registered.
                return targetResult != null ? targetResult : obj;
            }
            case 21: {
                FilmStripHolder2 filmStripHolder2 = (FilmStripHolder2) obj2;
                // Reports the holder's own position as the selected item, passing the holder
                // itself as the second argument.
                filmStripHolder2.onItemSelected(filmStripHolder2.getPosition(), filmStripHolder2);
                return Unit.INSTANCE;
            }
            case 22: {
                MediaLoader mediaLoader = (MediaLoader) obj2;
                // A null loader is skipped, so this case may run before a loader exists.
                if (mediaLoader != null) {
                    mediaLoader.load();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                PackageScope packageScope = (PackageScope) obj2;
                // Reads the package fragment's binary classes through its first declared property
                // and keeps only the map's values.
                Iterable binaryClasses = ((Map) StorageUtils.getValue(packageScope.packageFragment.binaryClasses, PackageFragment.PROPERTIES[0])).values();
                ArrayList arrayList2 = new ArrayList();
                for (BinaryClass binaryClass : (Iterable<BinaryClass>) binaryClasses) {
                    DeserializedScope deserializedScope = ((Components) packageScope.context.components).deserializer.createScope(packageScope.packageFragment, binaryClass);
                    // Classes for which no scope can be created are dropped; for example three
                    // classes with one null scope give an array of two.
                    if (deserializedScope != null) {
                        arrayList2.add(deserializedScope);
                    }
                }
                // A zero-length array argument lets toArray allocate a result of the exact size.
                return (Scope[]) arrayList2.toArray(new Scope[0]);
            }
            default: {
                BaseEditFragment baseEditFragment = (BaseEditFragment) obj2;
                // The edit log is sent before any selection change, with false passed as its flag.
                baseEditFragment.sendEditLog(false);
                if (!baseEditFragment.getEditData().isEmpty()) {
                    ArrayList editItems = (ArrayList) baseEditFragment.getEditData().items;
                    ArrayList selectedItems = new ArrayList();
                    for (Object editItem : editItems) {
                        // Collects the items that are already selected.
                        if (((IDiff) editItem).isSelected()) {
                            selectedItems.add(editItem);
                        }
                    }
                    // The unselectable check runs only when nothing is selected yet, that is, when
                    // select-all would start from an empty selection.
                    if (selectedItems.isEmpty()) {
                        AssistantListAdapter editData = baseEditFragment.getEditData();
                        ArrayList allItems = (ArrayList) editData.items;
                        ArrayList unselectableItems = new ArrayList();
                        for (Object listItem : allItems) {
                            IDiff diff = (IDiff) listItem;
                            boolean selectable;
                            // An item counts as selectable only if it is unselected, reports
                            // itself selectable and passes the list filter; with no filter set
                            // every such item passes.
                            if (!diff.isSelected() && diff.isSelectable()) {
                                Function1 function1 = ((SupportListMutableLiveData) editData.presenter.listState).filter;
                                selectable = function1 != null ? ((Boolean) function1.invoke(diff)).booleanValue() : true;
                            } else {
                                selectable = false;
                            }
                            if (!selectable) {
                                unselectableItems.add(listItem);
                            }
                        }
                        if (!unselectableItems.isEmpty()) {
                            // Example: three unselected items, one of which reports itself not
                            // selectable, give one unselectable item, so the message is shown once
                            // before selecting.
                            BaseUseCase.showMessage(baseEditFragment.getHostContext(), 2131951925);
                        }
                    }
                }
                // selectAll gets true when there is edit data and false when the list is empty.
                baseEditFragment.getEditData().selectAll(!baseEditFragment.getEditData().isEmpty());
                return Unit.INSTANCE;
            }
        }
    }
}
