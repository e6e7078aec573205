package app.command;

import app.assistant.util.Checks;
import app.assistant.util.FunctionBase;

import usecase.BaseUseCase;

import proto.EntryProto;
import proto.MemberProto;

import core.LazyHolder;
import core.LazyMode;
import core.ResolutionDimension;
import core.UnmatchedBranchException;
import core.VoidResult;

import collectionutil.CollectionUtils;
import collectionutil.EmptyLists;
import collectionutil.EmptySets;
import collectionutil.IndexChecks;
import collectionutil.SizeUtils;

import transcode.TranscodeSession;

import app.assistant.action2.ActionItemEvent;

import callbacks.OnBackListener;

import types.ArgumentProjection;
import types.Feature;
import types.PlainType;
import types.RefinableType;
import types.Substitutor;
import types.TypeRef;
import types.VarianceKind;

import listeners.ListenerHolder;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.adapter.ItemEventType;
import app.adapter2.BaseListAdapter;
import app.assistant.ActionFragmentPresenter;
import app.assistant2.StickerSaver;
import app.dispatch.MultiTargetListener;
import app.media2.MediaHelper;
import app.tiles.ImageInfo;
import app.tiles.ScaleState;
import app.util2.Logger;
import app.video.PlayerListener;
import app.viewer.util.AnchorType;
import app.viewer.util.BuiltInsProvider;
import app.viewer.util.ResolutionAnchor;
import app.viewer.util.TranscodeState;
import app.viewer2.ViewerItemHolder;

import stubs.ViewStubProxy;

import reflectimpl.ArgumentTypeProvider;
import reflectimpl.FunctionRef;
import reflectimpl.MemberContainer;
import reflectimpl.MemberRenderer;
import reflectimpl.ParameterizedTypeProvider;
import reflectimpl.ReflectType;
import reflectimpl.SignatureMapper;

import com.samsung.android.gallery.assistant.app.extension.FragmentExtKt$doOnResume$1$1;
import com.samsung.android.gallery.assistant.common.photoview.PhotoView;

import assistant.viewer.tasks.ViewerTask;

import naming.ClassKey;
import naming.QualifiedName;
import naming.SimpleName;

import descriptors.ActionResult;
import descriptors.AnnotatedRef;
import descriptors.CallKind;
import descriptors.CallableRef;
import descriptors.ClassRef;
import descriptors.DeclarationKind;
import descriptors.DeclarationRef;
import descriptors.LoopChecker;
import descriptors.ModuleRef;
import descriptors.SourceRef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lazyutil.LazyUtils;

import descriptorimpl.AliasConstructor;
import descriptorimpl.CallableImpl;
import descriptorimpl.ConstructorRef;
import descriptorimpl.ModuleImpl;
import descriptorimpl.ReceiverParam;
import descriptorimpl.SyntheticClass;
import descriptorimpl.TypeAliasBase;

import media.MediaItemProvider;

import tileview.TileImageView;
import tileview.TileViewManager;

import javamodel.ModelClass;
import javamodel.ModelTypeParameter;

import drag.DragCallback;

import resolve.ResolveContext;
import resolve.ResolverScope;
import resolve.SignatureHandler;
import resolve.Tracker;

import deserialize.LoaderContext;
import deserialize.MemberLoader;
import deserialize.ReportSink;

import lazytypes.AliasDescriptor;
import lazytypes.DeserializedMember;

import refine.CheckerSettings;
import refine.RefinedSupertypes;
import refine.Refiner;

import refmarkers.RefinementKey;

import format.EntryFormatter;

import storage.Storage;

import builtins.PlatformSettings;

import lookup.ClassLookup;

import evaluate.ValueEvaluator;

import conversion.ConversionResolver;

import tracking.LookupRecorder;

import javasource.ClassReference;
import javasource.PropagationPolicy;

import qualifiers.EnhancementState;
import qualifiers.QualifierComputer;
import qualifiers.QualifierDefaults;
import qualifiers.SignatureEnhancer;

import components.ComponentHolder;
import components.ComponentSettings;
import components.ParameterResolver;
import components.ResolverComponents;

import lazyjava.LazyClass;
import lazyjava.LazyPackage;
import lazyjava.LazyTypeParameter;

import descriptorbase.AnnotatedBase;

import annotations.AnnotationSet;

import typeargs.ArgumentVariance;
import typeargs.TypeArgument;

/** One callback class serving several call sites; {@code kind} selects the behaviour. */
public final class DispatchingLambda extends FunctionBase implements OnBackListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * Fixes kind 21. The int is ignored, and a null listener is allowed because case 21 checks it.
     */
    public DispatchingLambda(int ignored, PlayerListener playerListener, MediaItemProvider item) {
        super(0);
        this.kind = 21;
        this.target = playerListener;
        this.arg = item;
    }

    /**
     * An unlisted kind falls to the default branch, which expects a ResolveContext target and a
     * LazyPackage argument.
     */
    public DispatchingLambda(Object target, int kind, Object arg) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Fixes kind 19. The boolean is ignored.
     */
    public DispatchingLambda(TileViewManager manager, TileImageView view, boolean ignored) {
        super(0);
        this.kind = 19;
        this.target = manager;
        this.arg = view;
    }

    @Override
    public final Object run() {
        // Each case casts target and arg to the types its call site passed. A mismatched kind and
        // object pair throws ClassCastException here, not at construction.
        switch (kind) {
            case 0:
                BaseUseCase baseUseCase = (BaseUseCase) this.target;
                CommandHandler handler = (CommandHandler) this.arg;
                baseUseCase.handleCommand(handler);
                return VoidResult.INSTANCE;
            case 1:
                // The target's holder must be a ListenerHolder whose loaderContext is a
                // LoaderContext.
                ListenerHolder listenerHolder = (ListenerHolder) ((ResolverScope) this.target).holder;
                return ((LoaderContext) listenerHolder.loaderContext).loader.loadForEntry((EntryProto) this.arg, (TranscodeSession) listenerHolder.session);
            case 2:
                DeserializedMember member = (DeserializedMember) this.target;
                MemberLoader memberLoader = ((LoaderContext) member.context.loaderContext).loader;
                MemberProto memberProto = (MemberProto) this.arg;
                // The loaded result is copied into a List before returning.
                return CollectionUtils.toList(memberLoader.loadForMember(member.container, memberProto));
            case 3:
                RefinementKey refinementKey = (RefinementKey) ((Feature) this.arg).source.compute();
                return ((Refiner) this.target).refineFor(refinementKey);
            case 4:
                Toast.makeText((Context) this.target, (CharSequence) this.arg, 0).show();
                return VoidResult.INSTANCE;
            case 5:
                Fragment fragment = (Fragment) this.target;
                Lifecycle lifecycle = fragment.getLifecycle();
                OnBackListener onBackListener = (OnBackListener) this.arg;
                lifecycle.addObserver(new FragmentExtKt$doOnResume$1$1(fragment, onBackListener));
                return VoidResult.INSTANCE;
            case 6:
                ActionFragmentPresenter presenter = (ActionFragmentPresenter) this.target;
                if (!presenter.dismissed) {
                    presenter.onAction(0, null, ((ActionItemEvent) this.arg).actionItem);
                }
                return VoidResult.INSTANCE;
            case 7:
                RefinedSupertypes refinedSupertypes = (RefinedSupertypes) this.target;
                // A null from the lazy value counts as no supertypes, giving an empty result.
                List list = (List) refinedSupertypes.lazyTypes.getValue();
                if (list == null) {
                    list = EmptyLists.INSTANCE;
                }
                // Sized to the input, since exactly one refined type is added per element.
                ArrayList arrayList = new ArrayList(SizeUtils.sizeOrDefault(list));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Each type is refined with the Refiner passed as arg.
                    arrayList.add(((RefinableType) it.next()).refine((Refiner) this.arg));
                }
                return arrayList;
            case 8:
                StickerSaver stickerSaver = (StickerSaver) this.target;
                BaseUseCase.notifyResult(stickerSaver.owner, (String) this.arg);
                return VoidResult.INSTANCE;
            case 9:
                FunctionRef functionRef = (FunctionRef) this.target;
                MemberContainer container = functionRef.container;
                // getClass() throws NullPointerException if the container is null.
                container.getClass();
                String str = (String) this.arg;
                Checks.paramNotNull(str, "name");
                String signature = functionRef.signature;
                Checks.paramNotNull(signature, "signature");
                // "<init>" selects constructors. Any other name looks up functions with that
                // simple name.
                Iterable candidates = Checks.equal(str, "<init>") ? CollectionUtils.toList(container.constructors()) : container.functionsNamed(SimpleName.identifier(str));
                ArrayList matches = new ArrayList();
                for (Object obj : candidates) {
                    if (Checks.equal(SignatureMapper.mapSignature((CallableRef) obj).asString(), signature)) {
                        matches.add(obj);
                    }
                }
                // Exactly one candidate must share the JVM signature. Both zero and several
                // matches fall through to the exception.
                if (matches.size() == 1) {
                    return (CallableRef) CollectionUtils.single(matches);
                }
                StringBuilder sb = new StringBuilder("Function '");
                sb.append(str);
                sb.append("' (JVM signature: ");
                sb.append(signature);
                sb.append(") not resolved in ");
                sb.append(container);
                sb.append(':');
                String joined = CollectionUtils.join(candidates, "\n", null, null, MemberRenderer.INSTANCE, 30);
                // An empty join means there were no candidates at all.
                sb.append(joined.length() == 0 ? " no members found" : "\n".concat(joined));
                throw new ResolutionDimension(sb.toString(), 2);
            case 10:
                ReflectType reflectType = (ReflectType) this.target;
                List arguments = reflectType.type.arguments();
                // No type arguments returns the shared empty list, and the lazy parameterized type
                // is never created.
                if (arguments.isEmpty()) {
                    return EmptyLists.INSTANCE;
                }
                LazyHolder parameterizedType = LazyUtils.create(LazyMode.PUBLICATION, new ParameterizedTypeProvider(reflectType, 0));
                ArrayList typeArguments = new ArrayList(SizeUtils.sizeOrDefault(arguments));
                Iterator it2 = arguments.iterator();
                int index = 0;
                while (it2.hasNext()) {
                    Object next = it2.next();
                    int nextIndex = index + 1;
                    ArgumentTypeProvider provider = null;
                    // index only goes negative after int overflow of the counter.
                    if (index < 0) {
                        IndexChecks.throwOverflow();
                        throw null;
                    }
                    ArgumentProjection projection = (ArgumentProjection) next;
                    TypeArgument typeArgument;
                    if (projection.isWildcard()) {
                        // A wildcard becomes STAR and needs no type provider.
                        typeArgument = TypeArgument.STAR;
                    } else {
                        TypeRef projectedType = projection.type();
                        Checks.valueNotNull(projectedType, "typeProjection.type");
                        // The argument-type provider is only attached when arg is non-null.
                        // Otherwise the ReflectType gets a null provider.
                        if (((OnBackListener) this.arg) != null) {
                            provider = new ArgumentTypeProvider(reflectType, index, parameterizedType, 0);
                        }
                        ReflectType argumentType = new ReflectType(projectedType, provider);
                        VarianceKind variance = projection.variance();
                        switch (variance) {
                            case INVARIANT:
                                typeArgument = new TypeArgument(ArgumentVariance.INVARIANT, argumentType);
                                break;
                            case IN_VARIANCE:
                                typeArgument = new TypeArgument(ArgumentVariance.IN, argumentType);
                                break;
                            case OUT_VARIANCE:
                                typeArgument = new TypeArgument(ArgumentVariance.OUT, argumentType);
                                break;
                            default:
                                // Any variance outside the three handled values fails here.
                                throw new UnmatchedBranchException(0);
                        }
                    }
                    typeArguments.add(typeArgument);
                    index = nextIndex;
                }
                return typeArguments;
            case 11:
                StringBuilder sb2 = new StringBuilder();
                sb2.append('@');
                // getCanonicalName() returns null for local and anonymous classes, which appends
                // the text "null".
                sb2.append(((Class) this.target).getCanonicalName());
                // Map entries are joined inside parentheses after the name.
                CollectionUtils.joinTo(((Map) this.arg).entrySet(), sb2, "(", ")", EntryFormatter.INSTANCE, 48);
                String string = sb2.toString();
                Checks.valueNotNull(string, "StringBuilder().apply(builderAction).toString()");
                return string;
            case 12:
                com.samsung.android.visual.ai.sdkcommon.c callback = (com.samsung.android.visual.ai.sdkcommon.c) this.target;
                try {
                    callback.onSuccess();
                } catch (Exception e9) {
                    MediaHelper mediaHelper = (MediaHelper) this.arg;
                    mediaHelper.getClass();
                    Logger.log(mediaHelper, "C2paDummy", "exception create " + e9.getMessage());
                }
                return VoidResult.INSTANCE;
            case 13:
                ResolutionAnchor resolutionAnchor = (ResolutionAnchor) this.target;
                ModuleRef anchorModule = resolutionAnchor.module;
                DeclarationRef declaration = (DeclarationRef) resolutionAnchor.declarationFactory.invoke(anchorModule);
                SimpleName name = ResolutionAnchor.NAME;
                ActionResult actionResult = ActionResult.ABSTRACT;
                DeclarationKind declarationKind = DeclarationKind.INTERFACE;
                // The synthetic interface has the module's root type as its only supertype.
                List supertypes = DragCallback.asList(anchorModule.builtIns().rootType());
                Storage storage = (Storage) this.arg;
                SyntheticClass syntheticClass = new SyntheticClass(declaration, name, actionResult, declarationKind, supertypes, storage);
                Checks.paramNotNull(storage, "storageManager");
                // Initialised with an empty set and a null third argument.
                syntheticClass.initialize(new TranscodeState(storage, syntheticClass), EmptySets.INSTANCE, null);
                return syntheticClass;
            case 14:
                BuiltInsProvider builtInsProvider = (BuiltInsProvider) this.target;
                ModuleImpl builtInsModule = builtInsProvider.builtInsModule();
                // The built-ins module must be non-null before the AnchorType is built over it.
                Checks.valueNotNull(builtInsModule, "builtInsModule");
                return new AnchorType(builtInsModule, (Storage) this.arg, new ViewerTask(5, builtInsProvider));
            case 15:
                AnchorType anchorType = (AnchorType) this.target;
                ModuleRef ownerModule = anchorType.container().module;
                ResolutionAnchor.Companion.getClass();
                ClassKey classKey = ResolutionAnchor.CLASS_KEY;
                return com.samsung.context.sdk.samsunganalytics.internal.sender.c.w(ownerModule, classKey, new ViewStubProxy((Storage) this.arg, anchorType.container().module)).defaultType();
            case 16:
                LazyClass lazyClass = (LazyClass) this.target;
                lazyClass.getClass();
                ResolveContext resolveContext = lazyClass.context;
                ResolverComponents components = (ResolverComponents) resolveContext.components;
                components.getClass();
                // checkerSettings and enhancementState are read first but passed near the end. The
                // argument order must follow the ResolverComponents constructor, not this read
                // order.
                CheckerSettings checkerSettings = components.checkerSettings;
                EnhancementState enhancementState = components.enhancementState;
                Storage storageManager = components.storageManager;
                MultiTargetListener finderListener = components.finderListener;
                ClassLookup classLookup = components.classLookup;
                SignatureHandler signatureHandler = components.signatureHandler;
                PropagationPolicy primaryPolicy = components.primaryPolicy;
                ReportSink reportSink = components.reportSink;
                PropagationPolicy secondaryPolicy = components.secondaryPolicy;
                ValueEvaluator valueEvaluator = components.valueEvaluator;
                ConversionResolver conversionResolver = components.conversionResolver;
                MultiTargetListener sourceListener = components.sourceListener;
                Tracker tracker = components.tracker;
                LoopChecker loopChecker = components.loopChecker;
                LookupRecorder lookupRecorder = components.lookupRecorder;
                ModuleRef module = components.module;
                PlatformSettings platformSettings = components.platformSettings;
                QualifierComputer qualifierComputer = components.qualifierComputer;
                MultiTargetListener packageListener = components.packageListener;
                SignatureEnhancer signatureEnhancer = components.signatureEnhancer;
                ComponentSettings settings = components.settings;
                Tracker moduleTracker = components.moduleTracker;
                ResolverComponents componentsCopy = new ResolverComponents(storageManager, finderListener, classLookup, signatureHandler, primaryPolicy, reportSink, secondaryPolicy, valueEvaluator, conversionResolver, sourceListener, tracker, loopChecker, lookupRecorder, module, platformSettings, qualifierComputer, packageListener, signatureEnhancer, settings, checkerSettings, enhancementState, moduleTracker);
                ParameterResolver parameterResolver = (ParameterResolver) resolveContext.parentResolver;
                LazyHolder lazyResolverSettings = (LazyHolder) resolveContext.lazyResolverSettings;
                // The copied context keeps the original parent resolver and lazy settings.
                ResolveContext copiedContext = new ResolveContext(componentsCopy, parameterResolver, lazyResolverSettings);
                DeclarationRef containingDeclaration = lazyClass.containingDeclaration();
                Checks.valueNotNull(containingDeclaration, "containingDeclaration");
                ModelClass model = lazyClass.model;
                ClassRef classRef = (ClassRef) this.arg;
                // The new LazyClass shares the model and containing declaration, and takes arg as
                // its ClassRef.
                return new LazyClass(copiedContext, containingDeclaration, model, classRef);
            case 17:
                BaseListAdapter baseListAdapter = (BaseListAdapter) this.target;
                // Skipped while the adapter is dirty. Otherwise every item from 0 to itemCount is
                // reported as changed.
                if (!baseListAdapter.dirty) {
                    int count = baseListAdapter.itemCount();
                    baseListAdapter.observer.notifyRangeChanged(0, count, (ItemEventType) this.arg);
                }
                return VoidResult.INSTANCE;
            case 18:
                AliasConstructor aliasConstructor = (AliasConstructor) this.target;
                Storage aliasStorage = aliasConstructor.storageManager;
                ConstructorRef underlying = (ConstructorRef) this.arg;
                AnnotationSet annotations = ((AnnotatedBase) underlying).annotations();
                CallableImpl underlyingConstructor = (CallableImpl) underlying;
                CallKind callKind = underlyingConstructor.kind();
                Checks.valueNotNull(callKind, "underlyingConstructorDescriptor.kind");
                AliasDescriptor typeAlias = aliasConstructor.typeAlias;
                SourceRef source = ((TypeAliasBase) typeAlias).source();
                Checks.valueNotNull(source, "typeAliasDescriptor.source");
                // Built before the substitution check. It is discarded and null is returned when
                // the alias has no class descriptor.
                CallableImpl substituted = new AliasConstructor(aliasStorage, aliasConstructor.typeAlias, underlying, aliasConstructor, annotations, callKind, source);
                AliasConstructor.Companion.getClass();
                ClassRef classDescriptor = typeAlias.classDescriptor();
                Substitutor substitutor;
                if (classDescriptor == null) {
                    substitutor = null;
                } else {
                    // The substitutor is built from the alias's expanded type.
                    substitutor = Substitutor.create(typeAlias.expandedType());
                }
                if (substitutor == null) {
                    substituted = null;
                } else {
                    ReceiverParam receiver = underlyingConstructor.dispatchReceiver;
                    // A missing dispatch receiver stays null. Context receivers are always
                    // substituted one by one.
                    ReceiverParam substitutedReceiver = receiver != null ? receiver.substitute(substitutor) : null;
                    Iterable contextReceivers = underlyingConstructor.contextReceiverParameters();
                    Checks.valueNotNull(contextReceivers, "underlyingConstructorDes\u2026contextReceiverParameters");
                    ArrayList substitutedReceivers = new ArrayList(SizeUtils.sizeOrDefault(contextReceivers));
                    for (ReceiverParam contextReceiver : (Iterable<ReceiverParam>) contextReceivers) {
                        substitutedReceivers.add(contextReceiver.substitute(substitutor));
                    }
                    List typeParameters = typeAlias.typeParameters();
                    List declaredParameters = aliasConstructor.typeParameterList();
                    TypeRef returnType = aliasConstructor.returnType;
                    // The alias constructor must already have a return type.
                    Checks.notNull(returnType);
                    // The result is always FINAL and takes the type alias's access.
                    substituted.setup(null, substitutedReceiver, substitutedReceivers, typeParameters, declaredParameters, returnType, ActionResult.FINAL, typeAlias.access);
                }
                return substituted;
            case 19:
                TileImageView tileImageView = (TileImageView) this.arg;
                ((TileViewManager) this.target).register(tileImageView);
                return VoidResult.INSTANCE;
            case 20:
                Bitmap bitmap = (Bitmap) this.target;
                // A recycled bitmap is ignored, as is a holder without a sticker view.
                if (!bitmap.isRecycled()) {
                    PhotoView photoView = (PhotoView) ((ViewerItemHolder) this.arg).stickerView;
                    if (photoView != null) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        if (photoView.scaleState == ScaleState.NONE) {
                            // NONE is replaced by a fresh state for the image key before sizing.
                            photoView.scaleState = new ScaleState(photoView.imageKey);
                        }
                        // Layout is refreshed only when the size update reports a change. The
                        // bitmap is shown either way.
                        if (photoView.scaleState.updateSize(width, height, true)) {
                            ImageInfo imageInfo = photoView.scaleState.imageInfo;
                            imageInfo.width = width;
                            imageInfo.height = height;
                            photoView.refreshLayout();
                        }
                        photoView.showBitmap(bitmap);
                    }
                }
                return VoidResult.INSTANCE;
            case 21:
                PlayerListener playerListener = (PlayerListener) this.target;
                // The listener may be null here. The result is VoidResult in both paths.
                if (playerListener != null) {
                    playerListener.onItem((MediaItemProvider) this.arg);
                    return VoidResult.INSTANCE;
                }
                return VoidResult.INSTANCE;
            case 22:
                PlainType defaultType = ((ResolverComponents) ((ResolveContext) this.target).components).module.builtIns().classByFqName(((ClassReference) this.arg).fqName).defaultType();
                // The class is looked up in the built-ins by fully qualified name.
                Checks.valueNotNull(defaultType, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
                return defaultType;
            case 23:
                Bitmap bitmap2 = (Bitmap) this.arg;
                Object imageTarget = this.target;
                ((ImageView) imageTarget).setImageBitmap(bitmap2);
                return VoidResult.INSTANCE;
            case 24:
                // Same computation as case 25, except the annotations come from the AnnotatedRef's
                // annotations().
                AnnotationSet extraAnnotations = ((AnnotatedRef) this.arg).annotations();
                ResolveContext resolveContext2 = (ResolveContext) this.target;
                Checks.paramNotNull(resolveContext2, "<this>");
                Checks.paramNotNull(extraAnnotations, "additionalAnnotations");
                // The qualifier defaults are lazy and evaluated on first use.
                return ((ResolverComponents) resolveContext2.components).qualifierComputer.compute((QualifierDefaults) ((LazyHolder) resolveContext2.lazyQualifierDefaults).getValue(), extraAnnotations);
            case 25:
                ResolveContext resolveContext3 = (ResolveContext) this.target;
                Checks.paramNotNull(resolveContext3, "<this>");
                AnnotationSet annotationSet = (AnnotationSet) this.arg;
                Checks.paramNotNull(annotationSet, "additionalAnnotations");
                return ((ResolverComponents) resolveContext3.components).qualifierComputer.compute((QualifierDefaults) ((LazyHolder) resolveContext3.lazyQualifierDefaults).getValue(), annotationSet);
            case 26:
                ResolveContext holderContext = ((ComponentHolder) this.target).context;
                ModelTypeParameter typeParameter = (ModelTypeParameter) this.arg;
                return new LazyTypeParameter(holderContext, typeParameter);
            default:
                // The catch-all for every kind not listed above. It only null-checks the package
                // name and always returns null.
                MultiTargetListener multiTargetListener = ((ResolverComponents) ((ResolveContext) this.target).components).finderListener;
                QualifiedName packageFqName = ((LazyPackage) this.arg).packageData.packageFqName;
                multiTargetListener.getClass();
                Checks.paramNotNull(packageFqName, "packageFqName");
                return null;
        }
    }
}
