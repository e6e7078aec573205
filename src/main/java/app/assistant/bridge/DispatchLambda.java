package app.assistant.bridge;

import proto.EnumEntryProto;

import core.NoMatchException;
import core.Unit;

import collections.BuiltList;
import collections.CollectionUtils;
import collections.ListenerHolder;

import app.assistant.databinding.AssistantListBinding2;
import app.assistant.databinding.CheckBoxActionBindingBase;

import types.UnwrappedType;

import view.ViewUtils;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.samsung.android.gallery.assistant.app.ui.edit.recover.RecoverFragment;
import com.samsung.android.gallery.assistant.common.handler.TranscodeError;
import com.samsung.android.gallery.assistant.common.model.IDiff;
import com.samsung.android.sdk.scs.base.tasks.Task;
import com.samsung.android.vexfwk.imagetranslation.LanguagePackInstaller;
import com.samsung.android.vexfwk.imagetranslation.VexFwkLanguagePackInfo;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.SourceElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import app.adapter2.BaseListAdapter;

import app.adapter.ItemEventType;

import impl.AnchorType;
import impl.DeclarationDescriptor;
import impl.PackageFragment;
import impl.PropertyDescriptor;

import navigation.ActionResult;
import navigation.AnimationOptions;
import navigation.Destination;
import navigation.DestinationNavigator;
import navigation.DestinationSteps;
import navigation.NavOptionsScope;
import navigation.NavigatorStack;
import navigation.Router;
import navigation.StackEntry;
import navigation.TileDecoder;

import extras.NavExtras;

import lazyjava.ClassFoundResult;
import lazyjava.ClassNotFoundResult;
import lazyjava.ClassRequest;
import lazyjava.JavaPackageScope;
import lazyjava.LazyAnnotationDescriptor;
import lazyjava.LazyClassDescriptor;
import lazyjava.MemberScopeFunction;
import lazyjava.SupportListData;
import lazyjava.SyntheticClassResult;

import qualifiers.IndexedQualifiers;
import qualifiers.TypeQualifiers;
import qualifiers.TypeWithQualifiers;

import app.assistant.util.Intrinsics;
import app.assistant.util.Lambda;
import functions.Function1;

import app.assistant.action.EditFragmentActionHandler;
import app.assistant.action.RecoverActionHandler;
import handler.ActionHandler;
import navigation.stack.FragmentHolder;
import app.recover.RecoverStore;
import app.recover.RecoverViewModel;

import names.ClassId;
import names.FqName;
import names.Name;

import base.TaggedValue;
import base.ViewStubProxy;

import deserialized.DeserializedAnnotations;
import deserialized.DeserializedClass;
import deserialization.ClassData;
import deserialization.DeserializationComponents;

import storage.LockBasedStorageManager;
import storage.NotNullLazyValue;
import storage.StorageManager;

import lambdas.CapturingLambda;

import app.assistant3.AssistantListAdapter;

import service.C2paServiceClient;
import app.util2.Logger;
import scheduler.DelayedTask;
import sequences.Sequences;
import app.media2.MediaHelper;

import app.media.task.TaskListener;
import app.assistant.process.ProcessCallback;
import data.AppData;
import app.saver.BurstSaveTask;
import app.transcode.VideoTranscodeTask;
import app.transcode.WatermarkVideoTask;
import app.transcode2.TranscodeJob;
import app.transcode2.TranscodingRequest;

import structure.ClassIds;
import structure.JavaEnumField;
import structure.ReflectJavaClass;

import app.dispatch.MultiTargetListener;
import resolve.LazyAnnotations;
import resolve.ResolverComponents;
import resolveutil.DescriptorUtils;
import text.StringUtils;
import synthetic.SyntheticPartsProvider;
import lazy.DeserializedResolver;
import lazy.DialogBuilder;
import runtimeclass.JavaSourceElement;
import runtimeclass.ReflectKotlinClass;
import metadata.MetadataVersion;
import finder.KotlinClassFinder;
import reflect.KotlinClassFactory;
import header.HeaderKind;
import loading.LoadMode;
import enhance.NullabilityContext;
import model.TypeMarker;
import annotations.ExternalAnnotation;
import applicability.AnnotationUtils;
import applicability.ApplicabilityType;
import builtins.BuiltIns;
import builtins.StandardNames;
import annotation.AnnotationDescriptor;
import annotation.TargetKind;
import helpers.CommonUtils;
import builders.ListBuilder;

/**
 * One Function1 implementation that serves eighteen unrelated callbacks. caseId picks the branch
 * in invoke, and the meaning and type of capture and extra depend entirely on that branch. A
 * mismatched pair fails with ClassCastException only when invoke runs.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    public final int caseId;
    public final Object capture;
    public final Object extra;

    /**
     * capture and extra are stored as given. They must match the types that the branch for caseId
     * casts them to.
     */
    public DispatchLambda(Object obj, int i, Object obj2) {
        this.caseId = i;
        this.capture = obj;
        this.extra = obj2;
        super(1);
    }

    /**
     * Always builds the back-stack mapping branch (case 8), with capture as the navigator and
     * extra as the action result.
     */
    public DispatchLambda(DestinationNavigator navigator, ActionResult actionResult, NavExtras navExtras) {
        this.caseId = 8;
        this.capture = navigator;
        this.extra = actionResult;
        super(1);
    }

    /**
     * Every branch casts obj to its own expected type. Branches with nothing to return give
     * Unit.INSTANCE, while the lookup branches may return null for "not found".
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                String argument = (String) obj;
                Iterable infos = (List) this.capture;
                ArrayList arrayList = new ArrayList<>(ListenerHolder.collectionSizeOrDefault(infos));
                for (VexFwkLanguagePackInfo info : (Iterable<VexFwkLanguagePackInfo>) infos) {
                    arrayList.add(info.getLanguagePackCode());
                }
                // Duplicate pack codes are dropped before counting, so two infos sharing one code
                // count as one.
                List codes = CollectionUtils.distinct(arrayList);
                Context context = (Context) this.extra;
                // More than two distinct codes go to the download screen with the whole list. Two
                // or fewer are requested directly, together with the caller's argument.
                if (codes.size() > 2) {
                    LanguagePackInstaller installer = new LanguagePackInstaller(context);
                    ArrayList<String> target = new ArrayList<>();
                    CollectionUtils.toCollection(codes, target);
                    installer.goToLangPackDownload(target);
                } else {
                    LanguagePackInstaller installer = new LanguagePackInstaller(context);
                    // Codes are comma-joined, e.g. ["en", "ko"] becomes "en,ko".
                    String joined = CollectionUtils.joinToString(codes, ",", null, null, null, 62);
                    Intrinsics.checkNotNull(argument);
                    installer.requestLangPackDownload(joined, argument);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List list2 = (List) obj;
                AssistantListBinding2 assistantListBinding2 = (AssistantListBinding2) this.capture;
                LinearLayout linearLayout = assistantListBinding2.container;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "bottomAction");
                // Visibility of the bottom action container follows whether the incoming list is
                // empty.
                ViewUtils.updateVisibility(linearLayout, list2.isEmpty(), 0.0f, 0.0f, 14);
                // The adapter may not exist yet. In that case only the visibility is updated and
                // no item event is sent.
                BaseListAdapter baseListAdapter = ((RecoverActionHandler) this.extra).adapter;
                if (baseListAdapter != null) {
                    baseListAdapter.notifyItemEvent(ItemEventType.SELECTED_CHANGE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List list3 = (List) obj;
                CheckBoxActionBindingBase checkBoxActionBindingBase = (CheckBoxActionBindingBase) this.capture;
                CompoundButton compoundButton = checkBoxActionBindingBase.mCheckBox;
                ActionHandler editFragmentActionHandler = (EditFragmentActionHandler) this.extra;
                // The checkbox state comes from the view model's store, not from the incoming
                // list. The list supplies only the count shown in the title.
                compoundButton.setChecked(((RecoverStore) ((RecoverViewModel) ((FragmentHolder) (RecoverFragment) editFragmentActionHandler.getHost()).getViewModel()).adapter).isAllSelected());
                Context context = editFragmentActionHandler.requireContext();
                // The list size is the only format argument, so an empty list still sets a title
                // with count 0.
                String string = context.getString(2131951803, new Object[]{Integer.valueOf(list3.size())});
                checkBoxActionBindingBase.mTitle.setText(string);
                return Unit.INSTANCE;
            }
            case 3: {
                Name name = (Name) obj;
                Intrinsics.checkNotNullParameter(name, "name");
                ViewStubProxy viewStubProxy = (ViewStubProxy) this.capture;
                EnumEntryProto entryProto = (EnumEntryProto) ((LinkedHashMap) viewStubProxy.entryMap).get(name);
                // A name with no entry in the map gives null, so callers see that no enum entry
                // exists for it.
                if (entryProto == null) {
                    return null;
                }
                DeserializedClass deserializedClass = (DeserializedClass) this.extra;
                // The entry's annotations are built lazily from the proto through the storage
                // manager, together with the shared member-name value.
                return AnchorType.create(((DeserializationComponents) deserializedClass.context.components).storageManager, deserializedClass, name, (NotNullLazyValue) viewStubProxy.memberNames,
                        new DeserializedAnnotations(((DeserializationComponents) deserializedClass.context.components).storageManager, new CapturingLambda(deserializedClass, 2, entryProto)), SourceElement.NO_SOURCE);
            }
            case 4: {
                IDiff iDiff = (IDiff) obj;
                Intrinsics.checkNotNull(iDiff);
                ((AssistantListAdapter) this.capture).getClass();
                // Compares the captured item against the argument with the adapter's static
                // duplicate test. The adapter instance is only null-checked.
                return AssistantListAdapter.isDuplicate((IDiff) this.extra, iDiff);
            }
            case 5: {
                Task task = (Task) obj;
                Intrinsics.checkNotNullParameter(task, "result");
                // A null service from the task is logged under the client's tag, and the consumer
                // is never called with null.
                com.samsung.android.visual.ai.sdkcommon.o_2 service = (com.samsung.android.visual.ai.sdkcommon.o_2) task.getResult();
                if (service != null) {
                    ((Consumer) this.capture).accept(service);
                } else {
                    C2paServiceClient client = (C2paServiceClient) this.extra;
                    Logger.log(client, client.tag, "getC2paService return null");
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // The throwable is not inspected. Any call removes the pending runnable from the
                // delayed task's handler.
                Throwable th = (Throwable) obj;
                ((DelayedTask) this.capture).handler.removeCallbacks((Runnable) this.extra);
                return Unit.INSTANCE;
            }
            case 7: {
                NavOptionsScope optionsScope = (NavOptionsScope) obj;
                Intrinsics.checkNotNullParameter(optionsScope, "$this$navOptions");
                AnimationOptions animations = optionsScope.animations;
                // The animation values are set on every call, even when the destination is not a
                // graph and no pop-up is configured.
                animations.enterAnim = 0;
                animations.exitAnim = 0;
                animations.popEnterAnim = -1;
                animations.popExitAnim = -1;
                Destination destination = (Destination) this.capture;
                // Pop-up rules apply only when the target is itself a graph. Other destinations
                // keep the default options.
                if (destination instanceof TileDecoder) {
                    int defaultId = Destination.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(destination, "<this>");
                    // Walks from the destination up through its parents, one step per loop.
                    Iterator iterator = Sequences.generateSequence(DestinationSteps.PARENT, destination).iterator();
                    Destination ancestor;
                    Destination current;
                    // Pop up to the graph's start destination unless the current destination already sits in this hierarchy
                    do {
                        boolean hasNext = iterator.hasNext();
                        Router router = (Router) this.extra;
                        if (!hasNext) {
                            int defaultGraphId = TileDecoder.DEFAULT_GRAPH_ID;
                            TileDecoder graph = router.graph;
                            // Reaching the pop-up step without a graph set on the router is a
                            // programming error and throws.
                            if (graph == null) {
                                String message = "You must call setGraph() before calling getGraph()".toString();
                                throw new IllegalStateException(message);
                            }
                            Destination startNode = graph.findNode(graph.startDestinationId, true);
                            // Follows start destinations down from the graph's start node to the
                            // innermost one, then pops inclusively up to it.
                            optionsScope.popUpToId = ((Destination) Sequences.last(Sequences.generateSequence(DestinationSteps.START_DESTINATION, startNode))).id;
                            optionsScope.popUpToInclusive = true;
                            return Unit.INSTANCE;
                        }
                        ancestor = (Destination) iterator.next();
                        // The loop stops as soon as an ancestor equals the current destination's
                        // parent. When no current destination exists, it compares against null and
                        // the walk runs to the end.
                        current = router.getCurrentDestination();
                    } while (!Intrinsics.areEqual(ancestor, current == null ? null : current.parent));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                StackEntry stackEntry = (StackEntry) obj;
                Intrinsics.checkNotNullParameter(stackEntry, "backStackEntry");
                Destination destination = stackEntry.destination;
                // Entries whose destination is not a Destination are treated like absent ones and
                // dropped by returning null.
                if (!(destination instanceof Destination)) {
                    destination = null;
                }
                if (destination == null) {
                    return null;
                }
                ActionResult actionResult = (ActionResult) this.extra;
                DestinationNavigator navigator = (DestinationNavigator) this.capture;
                Bundle arguments = stackEntry.arguments;
                Destination navigated = navigator.navigate(destination, arguments, actionResult);
                // A null from navigate means the navigator declined the entry, so it is dropped.
                if (navigated == null) {
                    return null;
                }
                // When navigate returns the same destination, the original entry and its arguments
                // are kept.
                if (Intrinsics.areEqual(navigated, destination)) {
                    return stackEntry;
                }
                NavigatorStack navigatorStack = navigator.getState();
                // A different destination gets a new entry whose arguments are its defaults merged
                // with the old entry's arguments, built against the router's lifecycle state and
                // view model.
                Bundle bundle = navigated.addDefaultArguments(arguments);
                Router router = navigatorStack.router;
                return MediaHelper.createEntry(router.context, navigated, bundle, router.getLifecycleState(), router.viewModel);
            }
            case 9: {
                TaskListener taskListener = (TaskListener) obj;
                Intrinsics.checkNotNullParameter(taskListener, "it");
                taskListener.onFailed((String) this.capture, (TranscodeError) this.extra);
                return Unit.INSTANCE;
            }
            case 10: {
                ProcessCallback processCallback = (ProcessCallback) obj;
                Intrinsics.checkNotNullParameter(processCallback, "it");
                processCallback.onComplete(((AppData) this.capture).filePath, (String) this.extra, true);
                return Unit.INSTANCE;
            }
            case 11: {
                ProcessCallback processCallback2 = (ProcessCallback) obj;
                Intrinsics.checkNotNullParameter(processCallback2, "it");
                String filePath = ((AppData) this.capture).filePath;
                processCallback2.onProgress((int) ((BurstSaveTask) this.extra).progress, filePath);
                return Unit.INSTANCE;
            }
            case 12: {
                ProcessCallback processCallback3 = (ProcessCallback) obj;
                Intrinsics.checkNotNullParameter(processCallback3, "it");
                int requestCode = WatermarkVideoTask.REQUEST_CODE;
                processCallback3.onComplete(((VideoTranscodeTask) ((WatermarkVideoTask) this.capture).transcodeTask).outputPath, (String) this.extra, true);
                return Unit.INSTANCE;
            }
            case 13: {
                Name accessorName = (Name) obj;
                Intrinsics.checkNotNullParameter(accessorName, "accessorName");
                DeclarationDescriptor property = (PropertyDescriptor) this.capture;
                List list;
                // An accessor named exactly like the property resolves to the property alone.
                // Otherwise the class's own methods with that name come first, followed by those
                // from supertypes.
                if (Intrinsics.areEqual(property.getName(), accessorName)) {
                    list = CommonUtils.listOf(property);
                } else {
                    SupportListData supportListData = (SupportListData) this.extra;
                    list = CollectionUtils.plus(SupportListData.searchMethodsByName(supportListData, accessorName), SupportListData.searchMethodsInSupertypes(supportListData, accessorName));
                }
                return list;
            }
            case 14: {
                Name name = (Name) obj;
                Intrinsics.checkNotNullParameter(name, "name");
                SupportListData supportListData = (SupportListData) this.capture;
                // Names are resolved in a fixed order: real nested classes, then generated nested
                // classes, then enum entries. The first set that contains the name decides, even
                // if loading later fails.
                boolean nested = ((Set) supportListData.nestedClassNames.invoke()).contains(name);
                DialogBuilder dialogBuilder = (DialogBuilder) this.extra;
                ClassDescriptor owner = supportListData.ownerDescriptor;
                if (nested) {
                    MultiTargetListener multiTargetListener = ((ResolverComponents) dialogBuilder.components).classFinder;
                    ClassId ownerId = DescriptorUtils.getClassId(owner);
                    Intrinsics.checkNotNull(ownerId);
                    ClassId classId = ownerId.createNestedClassId(name);
                    multiTargetListener.getClass();
                    FqName packageFqName = classId.getPackageFqName();
                    Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");
                    // Builds the binary name. Package "a.b" and relative name "Outer.Inner" give
                    // "a.b.Outer$Inner", and the root package gives just "Outer$Inner".
                    String relativeName = StringUtils.replace(classId.getRelativeClassName().asString(), '.', '$');
                    String className = !packageFqName.isRoot() ? packageFqName.asString() + "." + relativeName : relativeName;
                    Class loaded = CommonUtils.tryLoadClass((ClassLoader) multiTargetListener.classLoader, className);
                    ReflectJavaClass javaClass;
                    // A class the loader cannot find yields null rather than an exception.
                    if (loaded != null) {
                        javaClass = new ReflectJavaClass(loaded);
                    } else {
                        javaClass = null;
                    }
                    if (javaClass != null) {
                        LazyClassDescriptor lazyDescriptor = new LazyClassDescriptor(dialogBuilder, owner, javaClass, null);
                        ((ResolverComponents) dialogBuilder.components).javaClassesTracker.getClass();
                        return lazyDescriptor;
                    }
                    return null;
                } else if (((Set) supportListData.generatedNestedClassNames.invoke()).contains(name)) {
                    // The generator fills the builder. Zero results mean the name is not resolved
                    // here.
                    ListBuilder listBuilder = new ListBuilder(10);
                    ((SyntheticPartsProvider) ((ResolverComponents) dialogBuilder.components).syntheticPartsProvider).generateNestedClass(dialogBuilder, owner, name, listBuilder);
                    BuiltList generated = CommonUtils.build(listBuilder);
                    int size = generated.getSize();
                    if (size != 0) {
                        // Exactly one generated class per name is allowed. Two or more with the
                        // same name throw, and the message lists them.
                        if (size != 1) {
                            String message = ("Multiple classes with same name are generated: " + generated).toString();
                            throw new IllegalStateException(message);
                        }
                        return (ClassDescriptor) CollectionUtils.single(generated);
                    }
                    return null;
                } else {
                    // Names that are neither nested nor generated resolve only if they appear in
                    // the enum entry index. Otherwise the result is null.
                    JavaEnumField enumField = (JavaEnumField) ((Map) supportListData.enumEntryIndex.invoke()).get(name);
                    if (enumField == null) {
                        return null;
                    }
                    StorageManager storageManager = ((ResolverComponents) dialogBuilder.components).storageManager;
                    MemberScopeFunction memberNames = new MemberScopeFunction(supportListData, 2);
                    LockBasedStorageManager lockBasedStorageManager = (LockBasedStorageManager) storageManager;
                    lockBasedStorageManager.getClass();
                    // Member names for the enum entry are computed lazily under the lock-based
                    // storage manager.
                    NotNullLazyValue lazyValue = new NotNullLazyValue(lockBasedStorageManager, memberNames);
                    ResolverComponents components = (ResolverComponents) dialogBuilder.components;
                    StorageManager componentsStorageManager = components.storageManager;
                    LazyAnnotations annotations = android.support.v4.media.session.b_2.S(dialogBuilder, enumField);
                    JavaSourceElement source = components.sourceElementFactory.source(enumField);
                    return AnchorType.create(componentsStorageManager, supportListData.ownerDescriptor, name, lazyValue, annotations, source);
                }
            }
            case 15: {
                ClassRequest request = (ClassRequest) obj;
                Intrinsics.checkNotNullParameter(request, "request");
                JavaPackageScope packageScope = (JavaPackageScope) this.capture;
                FqName packageFqName = packageScope.packageFragment.fqName;
                Name requestedName = request.name;
                ClassId classId = new ClassId(packageFqName, requestedName);
                DialogBuilder dialogBuilder = (DialogBuilder) this.extra;
                ReflectJavaClass javaClass = request.javaClass;
                TaggedValue lookup;
                // A request that already carries a Java class is looked up by that class's own
                // name. Otherwise it is looked up by the package and requested name.
                if (javaClass != null) {
                    KotlinClassFinder kotlinClassFinder = ((ResolverComponents) dialogBuilder.components).kotlinClassFinder;
                    MetadataVersion metadataVersion = JavaPackageScope.getJvmMetadataVersion(packageScope);
                    kotlinClassFinder.getClass();
                    Intrinsics.checkNotNullParameter(metadataVersion, "jvmMetadataVersion");
                    String javaClassName = javaClass.getFqName().asString();
                    Class loaded = CommonUtils.tryLoadClass((ClassLoader) kotlinClassFinder.classLoader, javaClassName);
                    if (loaded != null) {
                        ReflectKotlinClass created = KotlinClassFactory.create(loaded);
                        if (created != null) {
                            // Only a loaded class that the factory turns into a Kotlin class
                            // counts as found. A load failure and a null from the factory both
                            // give no lookup.
                            lookup = new TaggedValue(3, created);
                        } else {
                            lookup = null;
                        }
                    } else {
                        lookup = null;
                    }
                } else {
                    lookup = ((ResolverComponents) dialogBuilder.components).kotlinClassFinder.findKotlinClass(classId, JavaPackageScope.getJvmMetadataVersion(packageScope));
                }
                ReflectKotlinClass kotlinClass;
                if (lookup != null) {
                    kotlinClass = (ReflectKotlinClass) lookup.value;
                } else {
                    kotlinClass = null;
                }
                ClassId foundId;
                if (kotlinClass != null) {
                    foundId = ClassIds.fromClass(kotlinClass.klass);
                } else {
                    foundId = null;
                }
                // A found Kotlin class is handled here only when it is top-level and not local.
                // Nested Kotlin classes skip this block and end in null.
                if (foundId == null || foundId.relativeClassName.parent().isRoot() && !foundId.local) {
                    com.bumptech.glide.d_2 lookupResult = ClassNotFoundResult.INSTANCE;
                    if (kotlinClass != null) {
                        // Only class-kind headers are deserialized. Any other header kind is
                        // reported as synthetic, and that returns null.
                        if (kotlinClass.header.kind == HeaderKind.CLASS) {
                            DeserializedResolver deserializedResolver = ((ResolverComponents) packageScope.context.components).deserializedResolver;
                            deserializedResolver.getClass();
                            ClassData classData = deserializedResolver.readClassData(kotlinClass);
                            ClassDescriptor classDescriptor;
                            // Missing class data leaves the result as not found, which lets
                            // resolution fall through to the Java class path below.
                            if (classData == null) {
                                classDescriptor = null;
                            } else {
                                DeserializationComponents deserializationComponents = deserializedResolver.getComponents();
                                ClassId kotlinClassId = ClassIds.fromClass(kotlinClass.klass);
                                classDescriptor = deserializationComponents.classDeserializer.deserializeClass(kotlinClassId, classData);
                            }
                            if (classDescriptor != null) {
                                lookupResult = new ClassFoundResult(classDescriptor);
                            }
                        } else {
                            lookupResult = SyntheticClassResult.INSTANCE;
                        }
                    }
                    if (lookupResult instanceof ClassFoundResult) {
                        return ((ClassFoundResult) lookupResult).descriptor;
                    } else if (!(lookupResult instanceof SyntheticClassResult)) {
                        if (!(lookupResult instanceof ClassNotFoundResult)) {
                            throw new NoMatchException(0);
                        }
                        // When the request had no Java class, one is loaded by binary name using
                        // the same '.' to '$' rule as nested lookup.
                        if (javaClass == null) {
                            MultiTargetListener multiTargetListener = ((ResolverComponents) dialogBuilder.components).classFinder;
                            multiTargetListener.getClass();
                            FqName classPackage = classId.getPackageFqName();
                            Intrinsics.checkNotNullExpressionValue(classPackage, "classId.packageFqName");
                            String relativeName = StringUtils.replace(classId.getRelativeClassName().asString(), '.', '$');
                            String className = !classPackage.isRoot() ? classPackage.asString() + "." + relativeName : relativeName;
                            Class loadedByName = CommonUtils.tryLoadClass((ClassLoader) multiTargetListener.classLoader, className);
                            if (loadedByName != null) {
                                javaClass = new ReflectJavaClass(loadedByName);
                            } else {
                                javaClass = null;
                            }
                        }
                        if (LoadMode.BINARY == null) {
                            StringBuilder builder = new StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                    .append(javaClass).append("\nClassId: ").append(classId)
                                    .append("\nfindKotlinClass(JavaClass) = ");
                            KotlinClassFinder messageFinder = ((ResolverComponents) dialogBuilder.components).kotlinClassFinder;
                            MetadataVersion messageVersion = JavaPackageScope.getJvmMetadataVersion(packageScope);
                            Intrinsics.checkNotNullParameter(messageFinder, "<this>");
                            Intrinsics.checkNotNullParameter(javaClass, "javaClass");
                            Intrinsics.checkNotNullParameter(messageVersion, "jvmMetadataVersion");
                            String messageClassName = javaClass.getFqName().asString();
                            Class messageClass = CommonUtils.tryLoadClass((ClassLoader) messageFinder.classLoader, messageClassName);
                            ReflectKotlinClass messageKotlinClass;
                            TaggedValue messageLookup;
                            if (messageClass != null && (messageKotlinClass = KotlinClassFactory.create(messageClass)) != null) {
                                messageLookup = new TaggedValue(3, messageKotlinClass);
                            } else {
                                messageLookup = null;
                            }
                            String message = builder.append(messageLookup != null ? (ReflectKotlinClass) messageLookup.value : null)
                                    .append("\nfindKotlinClass(ClassId) = ")
                                    .append(android.support.v4.media.session.b_2.m(((ResolverComponents) dialogBuilder.components).kotlinClassFinder, classId,
                                    JavaPackageScope.getJvmMetadataVersion(packageScope))).append('\n').toString();
                            throw new IllegalStateException(message);
                        }
                        FqName javaFqName;
                        if (javaClass != null) {
                            javaFqName = javaClass.getFqName();
                        } else {
                            javaFqName = null;
                        }
                        // A Java class is accepted only when its parent name equals this package's
                        // name, i.e. it is top-level in this package. A root-level name never
                        // qualifies.
                        if (javaFqName != null && !javaFqName.isRoot()) {
                            FqName parentFqName = javaFqName.parent();
                            PackageFragment packageFragment = packageScope.packageFragment;
                            if (Intrinsics.areEqual(parentFqName, packageFragment.fqName)) {
                                LazyClassDescriptor lazyDescriptor = new LazyClassDescriptor(dialogBuilder, packageFragment, javaClass, null);
                                ((ResolverComponents) dialogBuilder.components).javaClassesTracker.getClass();
                                return lazyDescriptor;
                            }
                        }
                    }
                }
                // Reached for nested Kotlin classes, synthetic classes, and Java classes that are
                // missing or not in this package.
                return null;
            }
            case 16: {
                ProcessCallback processCallback4 = (ProcessCallback) obj;
                Intrinsics.checkNotNullParameter(processCallback4, "it");
                int requestCode = TranscodeJob.REQUEST_CODE;
                processCallback4.onComplete(((TranscodingRequest) ((TranscodeJob) this.capture).request).outputPath, (String) this.extra, false);
                return Unit.INSTANCE;
            }
            case 17: {
                int intValue = ((Number) obj).intValue();
                IndexedQualifiers indexedQualifiers = (IndexedQualifiers) this.capture;
                TypeQualifiers typeQualifiers;
                // An entry in the index map takes precedence over the positional array, and either
                // the holder or its map may be null.
                if (indexedQualifiers != null) {
                    Map map = indexedQualifiers.byIndex;
                    if (map != null) {
                        typeQualifiers = (TypeQualifiers) map.get(intValue);
                        if (typeQualifiers != null) {
                            return typeQualifiers;
                        }
                    }
                }
                // The array is used only for indices in range. With three qualifiers, index 3 or
                // -1 falls through to NONE.
                if (intValue >= 0) {
                    TypeQualifiers[] allQualifiers = (TypeQualifiers[]) this.extra;
                    Intrinsics.checkNotNullParameter(allQualifiers, "<this>");
                    if (intValue <= allQualifiers.length - 1) {
                        return allQualifiers[intValue];
                    }
                }
                // NONE is the fallback for every index without a qualifier, so callers never
                // receive null from this branch.
                typeQualifiers = TypeQualifiers.NONE;
                return typeQualifiers;
            }
            default: {
                // Decides whether this annotation applies as a type-use nullability annotation. It
                // starts from false and returns on the first rule that holds.
                boolean result = false;
                Intrinsics.checkNotNullParameter(obj, "$this$extractNullability");
                TypeMarker type = ((TypeWithQualifiers) this.extra).type;
                NullabilityContext nullabilityContext = (NullabilityContext) this.capture;
                nullabilityContext.getClass();
                AnnotationDescriptor annotationDescriptor = (AnnotationDescriptor) obj;
                if (annotationDescriptor instanceof ExternalAnnotation) {
                    ExternalAnnotation externalAnnotation = (ExternalAnnotation) annotationDescriptor;
                }
                boolean lazyAnnotation = annotationDescriptor instanceof LazyAnnotationDescriptor;
                DialogBuilder dialogBuilder = (DialogBuilder) nullabilityContext.context;
                if (lazyAnnotation) {
                    ((ResolverComponents) dialogBuilder.components).settings.getClass();
                    // A lazy annotation marked freshly supported for type use qualifies at once,
                    // whatever the type.
                    if (((LazyAnnotationDescriptor) annotationDescriptor).freshlySupportedTypeUse) {
                        result = true;
                        return result;
                    }
                    ApplicabilityType boundsType = ApplicabilityType.TYPE_PARAMETER_BOUNDS;
                    // Lazy annotations also qualify unconditionally when applicability is checked
                    // for type parameter bounds.
                    if ((ApplicabilityType) nullabilityContext.applicabilityType == boundsType) {
                        result = true;
                        return result;
                    }
                }
                // Without a type, only the two lazy-annotation rules above can yield true.
                if (type != null) {
                    UnwrappedType unwrappedType = (UnwrappedType) type;
                    Name builtInsName = BuiltIns.BUILT_INS_NAME;
                    ClassifierDescriptor classifier = unwrappedType.getConstructor().getDeclarationDescriptor();
                    // For other annotations, only primitive built-in classifiers are checked
                    // further. Any other classifier, or a missing one, leaves the result false.
                    if (classifier != null && BuiltIns.getPrimitiveType(classifier) != null) {
                        ((ResolverComponents) dialogBuilder.components).qualifierResolver.getClass();
                        // The annotation must have a Target argument. A missing or empty argument
                        // leaves the result false.
                        Object targetArgument = AnnotationUtils.firstArgument(annotationDescriptor, StandardNames.TARGET);
                        if (targetArgument != null) {
                            ArrayList list = AnnotationUtils.enumEntryNames(targetArgument, false);
                            if (!list.isEmpty()) {
                                Iterator iterator = list.iterator();
                                do {
                                    // Scans the Target entries and returns false if none is named
                                    // TYPE. A match sets the result to true.
                                    if (!iterator.hasNext()) {
                                        return result;
                                    }
                                } while (!Intrinsics.areEqual((String) iterator.next(), TargetKind.TYPE.name()));
                                ((ResolverComponents) dialogBuilder.components).settings.getClass();
                                result = true;
                            }
                        }
                    }
                }
                return result;
            }
        }
    }
}
