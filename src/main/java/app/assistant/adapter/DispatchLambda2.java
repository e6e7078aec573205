package app.assistant.adapter;

import A7.v_2;

import C7.X;

import D6.Pair;
import D6.Unit;

import H7.ClassId;
import H7.FqName;
import H7.Name;

import N.L_2;

import R6.Function1;

import S6.Intrinsics;
import S6.Lambda;

import W7.r_2;

import Y7.B_2;
import Y7.O_2;
import Y7.S_2;
import Y7.a0_2;
import Y7.d0_2;
import Y7.w_2;

import Z6.A_2;

import app.assistant.support.AnalyticsLogger;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.M_2;

import autoclear.AutoClearedDelegate;

import navigation.stack.BaseStackPresenter;
import navigation.stack.FragmentHolder;

import app.assistant.databinding.AssistantMainBinding2;
import binding.LayoutProgressDialogBinding;
import app.assistant.databinding.ProgressImagesBinding;
import app.assistant.databinding.TextInputAppBarBinding;

import app.broadcast.BroadcastRegistry;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.samsung.android.gallery.assistant.app.model.DialogType;
import com.samsung.android.gallery.assistant.app.ui.edit.compare.CompareFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.find_compare.IxbeRixFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.rotate.RotateFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.savepdf.SavePdfFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.sticker.result.ResultStickerFragment;
import com.samsung.android.gallery.assistant.app.ui.main.MainFragment;
import com.samsung.android.gallery.assistant.app.utils.AutoClearedValue$observer$1;

import app.dialog4.AssistantDialogs;

import app.assistant3.BaseEditFragment;

import app.estimate.ResetSizesLambda;
import app.estimate.SizeEstimateViewModel;

import app.viewer.util.t_2;

import i7.C_2;
import i7.H_2;
import i7.T_2;
import i7.W_2;

import app.adapter.ItemEventType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import k8.BuildersKt;
import k8.CoroutineScope;
import k8.Dispatchers;

import app.assistant.EditActionFragmentPresenter;

import app.assistant3.AssistantView;

import app.permission.PermissionActivity;

import app.dialog3.ProgressDialog;

import recover.RecoverLambda;
import app.recover.RecoverViewModel;

import app.assistant.resize.ResizeAppBarController;

import app.tilt.RotatePresenter;
import app.tilt.RotateViewModel;
import app.tilt.TiltProgressUpdater;

import app.savepdf.SavePdfListDelegate;

import app.assistant2.AssistantSession;

import app.share.observer.ShareContentObserver;
import app.share.observer.ShareContentRegistry;

import app.assistant.action2.DialogTypeRequest;
import app.assistant.action2.DialogV2Event;

import app.sticker.StickerAdapter;

import app.util2.Logger;

import v0.Q_2;

import app.watermark.edit.WatermarkAdapter;
import app.watermark.edit.WatermarkEditFragment;

/**
 * One Function1 class serves many call sites. The kind value picks the body, and captured holds
 * the object that body works on.
 */
public final class DispatchLambda2 extends Lambda implements Function1 {

    // Selects which lambda body invoke runs.
    public final int kind;

    // Object captured by the selected lambda body.
    public final Object captured;

    /**
     * Arity 1 matches the single argument every body takes.
     */
    public DispatchLambda2(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Side-effect bodies return Unit.a, while the others return a computed value; kinds 14 and 15
     * can return null. Any kind outside 0 to 28 runs the progress dialog body. An argument of the
     * wrong type fails with a ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unusedUnitResult = Unit.a;
        Bitmap bitmap = null;
        switch (kind) {
        case 0: {
            // Function1<List<?>, Unit>: toggles the compare menu item by list size > 1
            // and refreshes the adapter.
            boolean hasImages = ((List<?>) obj).size() > 1;
            CompareFragment fragment = (CompareFragment) captured;
            MenuItem menuItem = fragment.compareMenuItem;
            if (menuItem != null) {
                menuItem.setEnabled(hasImages);
            }
            // A null enabled value counts as disabled, and a list of 0 or 1 items always gets the
            // second icon.
            if (hasImages && Intrinsics.a(((CompareModeViewModel) fragment.getViewModel()).enabled.d(), Boolean.TRUE)) {
                MenuItem iconItem = fragment.compareMenuItem;
                if (iconItem != null) {
                    iconItem.setIcon(fragment.J().getDrawable(2131231447, null));
                }
            } else {
                MenuItem iconItem = fragment.compareMenuItem;
                if (iconItem != null) {
                    iconItem.setIcon(fragment.J().getDrawable(2131231446, null));
                }
            }
            Q_2 adapter = fragment.adapter;
            if (adapter != null) {
                adapter.f();
            }
            return unusedUnitResult;
        }

        case 1: {
            // Function1<n7.b_2, A7.a_2>: collects the annotations of a class's
            // methods, constructors and fields.
            n7.b_2 kotlinClass = (n7.b_2) obj;
            Intrinsics.e(kotlinClass, "kotlinClass");
            M5.a_2 loader = (M5.a_2) captured;
            loader.getClass();
            HashMap hashMap = new HashMap<>();
            HashMap hashMap2 = new HashMap<>();
            HashMap hashMap3 = new HashMap<>();
            A7.c visitor = new A7.c(loader, hashMap, hashMap2);
            Class klass2 = kotlinClass.a;
            Intrinsics.e(klass2, "klass");
            Method[] declaredMethods = klass2.getDeclaredMethods();
            Intrinsics.d(declaredMethods, "klass.declaredMethods");
            for (Method method : declaredMethods) {
                Name methodName = Name.e(method.getName());
                // The key is "(" followed by each parameter type's descriptor, then ")" and the
                // return type's descriptor.
                StringBuilder sb = new StringBuilder("(");
                Class[] clsArr = method.getParameterTypes();
                Intrinsics.d(clsArr, "method.parameterTypes");
                for (Class cls2 : clsArr) {
                    Intrinsics.d(cls2, "parameterType");
                    sb.append(o7.d_2.b(cls2));
                }
                StringBuilder returnType = sb.append(")");
                Class cls3 = method.getReturnType();
                Intrinsics.d(cls3, "method.returnType");
                String stringBuilder = returnType.append(o7.d_2.b(cls3)).toString();
                Intrinsics.d(stringBuilder, "sb.toString()");
                A.l_2 wrapper = visitor.j1(methodName, stringBuilder);
                Annotation[] declaredAnnotations = method.getDeclaredAnnotations();
                Intrinsics.d(declaredAnnotations, "method.declaredAnnotations");
                for (Annotation annotation : declaredAnnotations) {
                    Intrinsics.d(annotation, "annotation");
                    Class cls4 = l2.a_2.r(l2.a_2.n(annotation));
                    ClassId annotationClassId = o7.d_2.a(cls4);
                    n7.a_2 annotationSource = new n7.a_2(annotation);
                    A7.g_2 visitor2 = ((M5.a_2) ((A7.c) wrapper.e).c_2).i(annotationClassId, annotationSource,
                            (ArrayList) wrapper.c_2);
                    if (visitor2 != null) {
                        B4.e_2.u0(visitor2, annotation, cls4);
                    }
                }
                Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                Intrinsics.d(parameterAnnotations, "method.parameterAnnotations");
                // The index advances for every parameter, including those without annotations, so
                // reported indices match parameter positions.
                int index = 0;
                for (Annotation[] annotations : parameterAnnotations) {
                    Intrinsics.d(annotations, "annotations");
                    for (Annotation annotation2 : annotations) {
                        Class cls6 = l2.a_2.r(l2.a_2.n(annotation2));
                        A7.g_2 visitor3 = wrapper.W(index, o7.d_2.a(cls6), new n7.a_2(annotation2));
                        if (visitor3 != null) {
                            B4.e_2.u0(visitor3, annotation2, cls6);
                        }
                    }
                    index++;
                }
                wrapper.e();
            }
            Constructor[] declaredConstructors = klass2.getDeclaredConstructors();
            Intrinsics.d(declaredConstructors, "klass.declaredConstructors");
            for (Constructor constructor : declaredConstructors) {
                // All constructors share one name and are told apart only by their descriptor,
                // which always ends in V.
                Name constructorName = H7.i_2.e;
                Intrinsics.d(constructor, "constructor");
                StringBuilder sb = new StringBuilder("(");
                Class[] clsArr = constructor.getParameterTypes();
                Intrinsics.d(clsArr, "constructor.parameterTypes");
                for (Class cls2 : clsArr) {
                    Intrinsics.d(cls2, "parameterType");
                    sb.append(o7.d_2.b(cls2));
                }
                String stringBuilder = sb.append(")V").toString();
                Intrinsics.d(stringBuilder, "sb.toString()");
                A.l_2 wrapper2 = visitor.j1(constructorName, stringBuilder);
                Annotation[] declaredAnnotations = constructor.getDeclaredAnnotations();
                Intrinsics.d(declaredAnnotations, "constructor.declaredAnnotations");
                for (Annotation annotation3 : declaredAnnotations) {
                    Intrinsics.d(annotation3, "annotation");
                    Class cls6 = l2.a_2.r(l2.a_2.n(annotation3));
                    ClassId annotationClassId = o7.d_2.a(cls6);
                    n7.a_2 annotationSource = new n7.a_2(annotation3);
                    A7.g_2 visitor4 = ((M5.a_2) ((A7.c) wrapper2.e).c_2).i(annotationClassId, annotationSource,
                            (ArrayList) wrapper2.c_2);
                    if (visitor4 != null) {
                        B4.e_2.u0(visitor4, annotation3, cls6);
                    }
                }
                Annotation[][] annotations3 = constructor.getParameterAnnotations();
                Intrinsics.d(annotations3, "parameterAnnotations");
                if (!(annotations3.length == 0)) {
                    // Synthetic leading parameters carry no annotations, so indices are shifted.
                    int length = constructor.getParameterTypes().length - annotations3.length;
                    int index2 = 0;
                    for (Annotation[] annotations6 : annotations3) {
                        Intrinsics.d(annotations6, "annotations");
                        for (Annotation annotation4 : annotations6) {
                            Class cls7 = l2.a_2.r(l2.a_2.n(annotation4));
                            // Reflection can report fewer parameter-annotation arrays than
                            // parameter types, so each index is shifted by the difference. For
                            // example, 3 parameter types and 2 annotation arrays give a shift of
                            // 1, and the first array is reported for parameter 1.
                            A7.g_2 visitor5 = wrapper2.W(index2 + length, o7.d_2.a(cls7), new n7.a_2(annotation4));
                            if (visitor5 != null) {
                                B4.e_2.u0(visitor5, annotation4, cls7);
                            }
                        }
                        index2++;
                    }
                }
                wrapper2.e();
            }
            Field[] declaredFields = klass2.getDeclaredFields();
            Intrinsics.d(declaredFields, "klass.declaredFields");
            for (Field field : declaredFields) {
                Name name = Name.e(field.getName());
                Class type = field.getType();
                Intrinsics.d(type, "field.type");
                String desc = o7.d_2.b(type);
                Intrinsics.e(desc, "desc");
                String nameString = name.b();
                Intrinsics.d(nameString, "name.asString()");
                // A field key is its name and type descriptor joined by "#".
                String stringBuilder = nameString + "#" + desc;
                v_2 signature = new v_2(stringBuilder);
                ArrayList arrayList3 = new ArrayList<>();
                Annotation[] declaredAnnotations = field.getDeclaredAnnotations();
                Intrinsics.d(declaredAnnotations, "field.declaredAnnotations");
                for (Annotation annotation5 : declaredAnnotations) {
                    Intrinsics.d(annotation5, "annotation");
                    Class cls8 = l2.a_2.r(l2.a_2.n(annotation5));
                    ClassId annotationClassId = o7.d_2.a(cls8);
                    n7.a_2 annotationSource = new n7.a_2(annotation5);
                    A7.g_2 visitor6 = ((M5.a_2) visitor.c_2).i(annotationClassId, annotationSource, arrayList3);
                    if (visitor6 != null) {
                        B4.e_2.u0(visitor6, annotation5, cls8);
                    }
                }
                // Only fields with at least one annotation get an entry.
                if (!arrayList3.isEmpty()) {
                    ((HashMap) visitor.d).put(signature, arrayList3);
                }
            }
            return new A7.a_2(hashMap, hashMap2, hashMap3);
        }

        case 2: {
            // Function1<Boolean, Unit>: (un)registers the content observers on the
            // storage permission state.
            Boolean result = (Boolean) obj;
            String message = "has permission = " + result;
            PermissionActivity activity = (PermissionActivity) captured;
            Logger.log(activity, message);
            ShareContentRegistry registry = ShareContentRegistry.INSTANCE;
            registry.getClass();
            boolean granted = Intrinsics.a(result, Boolean.TRUE);
            CopyOnWriteArrayList listeners = ShareContentRegistry.listeners;
            if (granted) {
                // Each activity is tracked by its hashCode, so one activity counts once in the
                // list however often it is granted.
                listeners.add(Integer.valueOf(activity.hashCode()));
                Iterable list = ShareContentRegistry.shareUris;
                Context context = Logger.context;
                Intrinsics.b(context);
                ShareContentObserver observer = ShareContentRegistry.shareObserver;
                observer.getClass();
                if (list != null) {
                    for (Uri uri : (Iterable<Uri>) list) {
                        context.getContentResolver().registerContentObserver(uri, true, observer);
                    }
                }
                // A_2.M runs only when this grant makes the list hold exactly one entry.
                if (listeners.size() == 1) {
                    A_2.M(registry);
                }
            } else if (Intrinsics.a(result, Boolean.FALSE)) {
                listeners.remove(Integer.valueOf(activity.hashCode()));
                Context context2 = Logger.context;
                Intrinsics.b(context2);
                ShareContentObserver observer2 = ShareContentRegistry.shareObserver;
                observer2.getClass();
                context2.getContentResolver().unregisterContentObserver(observer2);
            }
            Logger.log(registry, "handleStoragePermissionState: mcount active = " + listeners.size());
            if (!activity.handlePermissionState(result)) {
                Intrinsics.a(result, Boolean.TRUE);
            }
            return unusedUnitResult;
        }

        case 3: {
            // Function1<Pair<Bitmap, Bitmap>, Unit>: shows both compared images.
            Pair bitmapBitmapPair2 = (Pair) obj;
            FragmentHolder fragment = (IxbeRixFragment) captured;
            ProgressImagesBinding layoutFeatureImageViewBinding = (ProgressImagesBinding) fragment.binding;
            if (layoutFeatureImageViewBinding != null) {
                ImageView imageView = layoutFeatureImageViewBinding.firstImageView;
                if (imageView != null) {
                    // A null pair clears both images, because bitmap starts as null.
                    imageView.setImageBitmap(bitmapBitmapPair2 != null ? (Bitmap) bitmapBitmapPair2.b : null);
                }
            }
            ProgressImagesBinding layoutFeatureImageViewBinding2 = (ProgressImagesBinding) fragment.binding;
            if (layoutFeatureImageViewBinding2 != null) {
                ImageView imageView2 = layoutFeatureImageViewBinding2.secondImageView;
                if (imageView2 != null) {
                    if (bitmapBitmapPair2 != null) {
                        bitmap = (Bitmap) bitmapBitmapPair2.c;
                    }
                    imageView2.setImageBitmap(bitmap);
                }
            }
            return unusedUnitResult;
        }

        case 4:
            // Function1<Object, CharSequence>
            return obj == (E6.d_2) captured ? "(this Collection)" : String.valueOf(obj);

        case 5: {
            // Function1<Throwable, Unit>
            Throwable throwable = (Throwable) obj;
            RecoverViewModel recoverViewModel = (RecoverViewModel) captured;
            recoverViewModel.getClass();
            // The throwable is not inspected, and the recover job is launched whatever its value
            // is.
            BuildersKt.i(M_2.h(recoverViewModel), Dispatchers.b, new RecoverLambda(true, recoverViewModel, null), 2);
            return unusedUnitResult;
        }

        case 6: {
            // Function1<List<?>, Unit>
            List<?> result2 = (List<?>) obj;
            ResizeAppBarController controller = (ResizeAppBarController) captured;
            // The list content is ignored, and sizes are reset only while the controller state is
            // active.
            if (controller.getState().active) {
                SizeEstimateViewModel sizeEstimateViewModel = controller.sizeEstimateViewModel;
                sizeEstimateViewModel.getClass();
                BuildersKt.i(M_2.h(sizeEstimateViewModel), Dispatchers.b,
                        new ResetSizesLambda(sizeEstimateViewModel, null), 2);
            }
            return unusedUnitResult;
        }

        case 7:
            // Function1<Object, Unit>: adds the element to the captured collection.
            Intrinsics.d(obj, "it");
            ((h8.h) captured).add(obj);
            return unusedUnitResult;

        case 8: {
            C_2 annotated = (C_2) obj;
            Intrinsics.e(annotated, "it");
            return annotated.o().q((f7.k_2) captured);
        }

        case 9:
            Intrinsics.e((C_2) obj, "it");
            // The argument is checked but not used, and the captured type is always returned.
            return (Y7.x_2) captured;

        case 10: {
            // Function1<List<?>, Unit>
            List<?> result4 = (List<?>) obj;
            RotatePresenter presenter = (RotatePresenter) captured;
            ((RotateViewModel) ((FragmentHolder) (RotateFragment) presenter.getFragment()).getViewModel()).refresh();
            presenter.updateViews();
            return unusedUnitResult;
        }

        case 11: {
            // Function1<Boolean, Unit>
            boolean bool = (Boolean) obj;
            RotateViewModel rotateViewModel = (RotateViewModel) captured;
            CoroutineScope scope = M_2.h(rotateViewModel);
            r8.f_2 defaultDispatcher = Dispatchers.a;
            BuildersKt.i(scope, p8.n_2.a, new TiltProgressUpdater(rotateViewModel, bool, null), 2);
            return unusedUnitResult;
        }

        case 12: {
            // Function1<List<?>, Unit>: updates the selected page count.
            List<?> result5 = (List<?>) obj;
            // The analytics event is sent on every update, even when there is no title view.
            AnalyticsLogger.INSTANCE.sendEvent("701", "7011");
            TextView textView = null;
            BaseStackPresenter commonStackPresenter = (SavePdfListDelegate) captured;
            TextInputAppBarBinding savePdfAppbarLayoutBinding =
                    (TextInputAppBarBinding) ((FragmentHolder) (SavePdfFragment) commonStackPresenter.getFragment()).binding;
            if (savePdfAppbarLayoutBinding != null) {
                textView = savePdfAppbarLayoutBinding.titleView;
            }
            if (textView != null) {
                Resources resources = commonStackPresenter.getContext().getResources();
                // The list size selects the quantity form and is also the formatted number. For
                // example, 3 items give the plural form showing 3.
                int size = result5.size();
                Object[] objArr = {Integer.valueOf(result5.size())};
                textView.setText(resources.getQuantityString(2131820560, size, objArr));
            }
            return unusedUnitResult;
        }

        case 13: {
            // Function1<Integer, Unit>
            int intValue = ((Number) obj).intValue();
            BaseEditFragment baseEditFragment = (AssistantView) captured;
            Q_2 adapter2 = (StickerAdapter) baseEditFragment.getAdapter();
            ItemEventType eventType = ItemEventType.MASK_STICKER;
            adapter2.a.d(intValue, 1, eventType);
            baseEditFragment.updateMenu();
            baseEditFragment.updateLayout();
            return unusedUnitResult;
        }

        case 14: {
            // Function1<FqName, V7.c>
            FqName fqName = (FqName) obj;
            Intrinsics.e(fqName, "fqName");
            t_2 packageProvider = (t_2) captured;
            V7.c packageFragment = packageProvider.d(fqName);
            if (packageFragment != null) {
                U7.k_2 components = packageProvider.d;
                // The components property must be set before any fragment lookup, and reading it
                // unset fails here. A fragment is only set up when one is found; otherwise null is
                // returned.
                if (components == null) {
                    Intrinsics.i("components");
                    throw null;
                }
                packageFragment.Q0(components);
            }
            return packageFragment;
        }

        case 15: {
            // Function1<U7.h, i7.f_2>: resolves a class from its key, first through the
            // registered factories, then from its serialized data.
            U7.h key = (U7.h) obj;
            Intrinsics.e(key, "key");
            U7.i_2 classDeserializer = (U7.i_2) captured;
            classDeserializer.getClass();
            U7.k_2 components = classDeserializer.a;
            Iterator iterator = components.k.iterator();
            i7.f_2 resolved;
            // Registered factories are tried in order, and the first non-null result wins.
            // Deserialization runs only after every factory has returned null.
            do {
                boolean hasNext = iterator.hasNext();
                ClassId classId = key.a;
                if (!hasNext) {
                    // A class id in U7.i_2.c is never deserialized and yields null.
                    if (!U7.i_2.c.contains(classId)) {
                        U7.f_2 classData = key.b;
                        // Data carried on the key is preferred. Only when it is null is the data
                        // looked up through components.d, and a failed lookup gives null.
                        if (classData == null) {
                            classData = components.d.n0(classId);
                            if (classData == null) {
                                return null;
                            }
                        }
                        ClassId outerClassId = classId.g();
                        E7.f_2 nameResolver = classData.a;
                        C7.j_2 proto = classData.b;
                        E7.a_2 metadataVersion = classData.c;
                        a2.o_2 descriptorContext;
                        if (outerClassId == null) {
                            FqName packageFqName = classId.h();
                            Intrinsics.d(packageFqName, "classId.packageFqName");
                            Iterator fragments = l2.a_2.L(components.f, packageFqName).iterator();
                            Object found;
                            V7.c deserializedFragment;
                            Name shortName;
                            do {
                                if (!fragments.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = fragments.next();
                                H_2 candidate = (H_2) found;
                                // A fragment that is not a V7.c ends the search and is taken as
                                // the match as it is. A V7.c is taken only once its class names
                                // contain the short name. If neither happens, found ends as null.
                                if (!(candidate instanceof V7.c)) {
                                    break;
                                }
                                deserializedFragment = (V7.c) candidate;
                                shortName = classId.j();
                                Intrinsics.d(shortName, "classId.shortClassName");
                                deserializedFragment.getClass();
                            } while (!((r_2) deserializedFragment.A0()).m().contains(shortName));
                            H_2 packageFragment = (H_2) found;
                            if (packageFragment == null) {
                                return null;
                            }
                            X typeTableProto = proto.F;
                            Intrinsics.d(typeTableProto, "classProto.typeTable");
                            E7.h typeTable = new E7.h(typeTableProto);
                            C7.e0_2 requirementTable = proto.H;
                            Intrinsics.d(requirementTable, "classProto.versionRequirementTable");
                            E7.i_2 versionRequirements;
                            // An empty requirement table uses the shared instance instead of
                            // allocating a new one.
                            if (requirementTable.c.size() == 0) {
                                versionRequirements = E7.i_2.a;
                            } else {
                                Intrinsics.d(requirementTable.c, "table.requirementList");
                                versionRequirements = new E7.i_2();
                            }
                            descriptorContext = classDeserializer.a.a(packageFragment, nameResolver, typeTable,
                                    versionRequirements, metadataVersion, null);
                        } else {
                            // A nested class needs its outer class to resolve to a W7.k_2 that
                            // declares the nested short name; otherwise the result is null. The
                            // nested class then reuses the outer class's context.
                            i7.f_2 outerClass = classDeserializer.a(outerClassId, null);
                            W7.k_2 outerDescriptor;
                            if (outerClass instanceof W7.k_2) {
                                outerDescriptor = (W7.k_2) outerClass;
                            } else {
                                outerDescriptor = null;
                            }
                            if (outerDescriptor == null) {
                                return null;
                            }
                            Name shortClassName = classId.j();
                            Intrinsics.d(shortClassName, "classId.shortClassName");
                            if (!outerDescriptor.g0().m().contains(shortClassName)) {
                                return null;
                            }
                            descriptorContext = outerDescriptor.m;
                        }
                        T_2 source = classData.d;
                        return new W7.k_2(descriptorContext, proto, nameResolver, metadataVersion, source);
                    }
                    return null;
                }
                resolved = ((k7.c) iterator.next()).a(classId);
            } while (resolved == null);
            return resolved;
        }

        case 16: {
            // Function1<ClassId, Object>: the captured source element, or the default one.
            Intrinsics.e((ClassId) obj, "it");
            Object source = ((V7.c) captured).i;
            return source == null ? T_2.a : source;
        }

        case 17: {
            // Function1<Boolean, Unit>: shows or hides the loading dialog.
            Boolean bool2 = (Boolean) obj;
            Intrinsics.b(bool2);
            boolean loading = bool2;
            Z6.q_2[] delegatedProperties = ResultStickerFragment.delegatedProperties;
            ((ResultStickerFragment) captured).getClass();
            if (loading) {
                AssistantDialogs.show(DialogType.CIRCLE_PROGRESS_RESULT_STICKER_LOADING);
            } else {
                DialogType type = DialogType.CIRCLE_PROGRESS_RESULT_STICKER_LOADING;
                Intrinsics.e(type, "dialogType");
                // Hiding is requested by posting an event that names the same dialog type shown
                // above.
                BroadcastRegistry.INSTANCE.post(DialogV2Event.HIDE_DIALOG, new DialogTypeRequest(type));
            }
            return unusedUnitResult;
        }

        case 18: {
            // Function1<Bitmap, Unit>
            Bitmap bitmap2 = (Bitmap) obj;
            ((WatermarkAdapter) ((WatermarkEditFragment) captured).getAdapter()).notifyEvent(ItemEventType.MARK_WATERMARK);
            return unusedUnitResult;
        }

        case 19: {
            // Function1<Y7.g_2, Unit>: fills in the supertypes, falling back to the
            // default supertype when there are none.
            Y7.g_2 supertypes = (Y7.g_2) obj;
            Intrinsics.e(supertypes, "supertypes");
            Y7.i_2 typeConstructor = (Y7.i_2) captured;
            typeConstructor.d().getClass();
            Collection superTypes = supertypes.a;
            Intrinsics.e(superTypes, "superTypes");
            // An empty supertype collection is replaced by a single-element list of the default
            // supertype, or by an empty list when there is no default.
            if (superTypes.isEmpty()) {
                Y7.x_2 defaultSupertypeIfEmpty = typeConstructor.c();
                Collection collection;
                if (defaultSupertypeIfEmpty != null) {
                    collection = E4.a_2.L(defaultSupertypeIfEmpty);
                } else {
                    collection = null;
                }
                superTypes = collection == null ? E6.u_2.b : collection;
            }
            List superTypesList = null;
            // An existing List is used as is, and only other collections are copied into a list.
            if (superTypes instanceof List) {
                superTypesList = (List) superTypes;
            }
            if (superTypesList == null) {
                superTypesList = E6.m_2.Y0(superTypes);
            }
            List result6 = typeConstructor.g(superTypesList);
            Intrinsics.e(result6, "<set-?>");
            supertypes.b = result6;
            return unusedUnitResult;
        }

        case 20: {
            // Function1<Z7.f_2, Object>
            Z7.f_2 refiner = (Z7.f_2) obj;
            Intrinsics.e(refiner, "kotlinTypeRefiner");
            return ((w_2) captured).d(refiner).b();
        }

        case 21: {
            // Function1<Y7.x_2, String>
            Y7.x_2 it3 = (Y7.x_2) obj;
            Intrinsics.d(it3, "it");
            return ((Function1) captured).invoke(it3).toString();
        }

        case 22: {
            // Function1<Y7.Q_2, Y7.x_2>: computes the erased upper bound of a type parameter.
            Y7.Q_2 erasureKey = (Y7.Q_2) obj;
            W_2 typeParameter = erasureKey.a;
            A.l_2 erasedUpperBounds = (A.l_2) captured;
            erasedUpperBounds.getClass();
            w7.a_2 dTypeAttr = erasureKey.b;
            Set set2 = dTypeAttr.e;
            Y7.x_2 erasedType;
            // A type parameter already in the attribute's set is not expanded again. Without this
            // check, a self-referencing bound such as T : Comparable<T> would recurse without end.
            if (set2 != null && set2.contains(typeParameter.a())) {
                erasedType = erasedUpperBounds.A(dTypeAttr);
            } else {
                B_2 defaultType2 = typeParameter.k();
                Intrinsics.d(defaultType2, "typeParameter.defaultType");
                LinkedHashSet<W_2> visitedTypeParameters2 = new LinkedHashSet<>();
                com.bumptech.glide.c.G(defaultType2, defaultType2, visitedTypeParameters2, set2);
                int mapCapacity = E6.A_2.v0(E6.o_2.l0(visitedTypeParameters2));
                // The map capacity is never below 16.
                int capacity = mapCapacity < 16 ? 16 : mapCapacity;
                Map substitutions = new LinkedHashMap<>(capacity);
                for (W_2 substitutionTypeParameter : visitedTypeParameters2) {
                    S_2 projection;
                    if (set2 != null && set2.contains(substitutionTypeParameter)) {
                        projection = d0_2.l(substitutionTypeParameter, dTypeAttr);
                    } else {
                        Set visitedSet = dTypeAttr.e;
                        Y7.x_2 erasedBound = erasedUpperBounds.B(substitutionTypeParameter,
                                w7.a_2.a(dTypeAttr, null, false,
                                        visitedSet != null ? E6.D_2.k0(visitedSet, typeParameter) : A_2.d0(typeParameter),
                                        null, 47));
                        ((u1.b_2) erasedUpperBounds.d).getClass();
                        projection = u1.b_2.a(substitutionTypeParameter, dTypeAttr, erasedUpperBounds, erasedBound);
                    }
                    substitutions.put(substitutionTypeParameter.F(), projection);
                }
                a0_2 substitutor2 = a0_2.e(new O_2(substitutions, false));
                List upperBounds2 = typeParameter.getUpperBounds();
                Intrinsics.d(upperBounds2, "typeParameter.upperBounds");
                F6.j_2 boundsSet = erasedUpperBounds.S(substitutor2, upperBounds2, dTypeAttr);
                // A non-empty bound set must hold exactly one type, and any other count throws
                // IllegalArgumentException. An empty set falls back to the attribute's default
                // erasure.
                if (!boundsSet.b.isEmpty()) {
                    ((Y7.f_2) erasedUpperBounds.e).getClass();
                    if (boundsSet.b.j != 1) {
                        String message = "Should only be one computed upper bound if no need to intersect all bounds"
                                .toString();
                        throw new IllegalArgumentException(message);
                    }
                    erasedType = (Y7.x_2) E6.m_2.Q0(boundsSet);
                } else {
                    erasedType = erasedUpperBounds.A(dTypeAttr);
                }
            }
            return erasedType;
        }

        case 23: {
            // Function1<Pair<Integer, Integer>, Unit>: shows the image and result counts in the title.
            Pair pair4 = (Pair) obj;
            if (pair4 != null) {
                Context context3 = Logger.context;
                // Nothing is shown when the pair or the logger context is null.
                if (context3 != null) {
                    int intValue2 = ((Number) pair4.b).intValue();
                    int i = intValue2;
                    // A zero count only picks the quantity form used for 1, while the displayed
                    // number stays the original value. For example, (0, 5) selects the form for 1
                    // with the text "0".
                    if (intValue2 == 0) {
                        i = 1;
                    }
                    int intValue3 = ((Number) pair4.c).intValue();
                    int i2 = intValue3 != 0 ? intValue3 : 1;
                    TextView appbarTitle = null;
                    EditActionFragmentPresenter editActionFragmentPresenter = (EditActionFragmentPresenter) captured;
                    AssistantMainBinding2 assistantMainViewForPresenterBinding =
                            (AssistantMainBinding2) ((FragmentHolder) (MainFragment) editActionFragmentPresenter.getFragment()).binding;
                    if (assistantMainViewForPresenterBinding != null) {
                        appbarTitle = assistantMainViewForPresenterBinding.titleView;
                    }
                    if (appbarTitle != null) {
                        String imageCountText = context3.getResources().getQuantityString(2131820555, i, pair4.b);
                        String resultText = context3.getResources().getQuantityString(2131820566, i2, pair4.c);
                        appbarTitle.setText(imageCountText + ", " + resultText);
                    }
                }
            }
            return unusedUnitResult;
        }

        case 24: {
            // Function1<Map.Entry, Boolean>: whether the entry's view name is in the captured collection.
            Map.Entry entry = (Map.Entry) obj;
            Intrinsics.e(entry, "entry");
            View target = (View) entry.getValue();
            WeakHashMap weakHashMap = L_2.a;
            String transitionName = N.D_2.k(target);
            return E6.m_2.t0((Collection) captured, transitionName);
        }

        case 25: {
            // Function1<Handler, Unit>
            Handler handler = (Handler) obj;
            Intrinsics.e(handler, "handler");
            handler.post((Runnable) captured);
            return unusedUnitResult;
        }

        case 26: {
            // Function1<String, Unit>
            String filepath = (String) obj;
            Intrinsics.e(filepath, "path");
            ((AssistantSession) captured).path = filepath;
            return unusedUnitResult;
        }

        case 27: {
            // Function1<lifecycle owner, Unit>: adds the auto-clear observer to the owner's lifecycle.
            androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) obj;
            // A null owner or a null lifecycle leaves the observer unadded.
            if (owner != null) {
                androidx.lifecycle.v_2 lifecycle = owner.y();
                if (lifecycle != null) {
                    lifecycle.a((AutoClearedValue$observer$1) ((AutoClearedDelegate) captured).observer);
                }
            }
            return unusedUnitResult;
        }

        case 28:
            // Function1<String, Integer>
            Intrinsics.e((String) obj, "it");
            // The string is ignored. Each call returns the counter value before incrementing, for
            // example 0 and then 1.
            return ((AtomicInteger) ((A7.c) captured).d).getAndIncrement();

        default: {
            // Function1<Boolean, Unit>: refreshes the progress dialog's path, counts and bar.
            Boolean bool3 = (Boolean) obj;
            ProgressDialog progressDialog = (ProgressDialog) captured;
            LayoutProgressDialogBinding layoutProgressDialogBinding = progressDialog.progressBinding;
            if (layoutProgressDialogBinding != null) {
                String extPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                D6.b_2 pathViewObject = new D6.b_2(1);
                String path = progressDialog.getProgress().path;
                String displayPath = j8.o_2.n0(extPath + "/", path);
                pathViewObject.c = displayPath;
                // An empty display path is replaced by a string resource, so the view never shows
                // blank text.
                if (displayPath.length() == 0) {
                    String string = progressDialog.p0().getString(2131952086);
                    Intrinsics.d(string, "getString(...)");
                    pathViewObject.c = string;
                }
                TextView pathView = (TextView) layoutProgressDialogBinding.pathView;
                // When the path text changes, the pending scroll callback is removed, selection is
                // cleared and a new runnable is posted. An unchanged path leaves any running
                // scroll alone.
                if (!Intrinsics.a(pathView.getText(), pathViewObject.c)) {
                    pathView.removeCallbacks(progressDialog.scrollRunnable);
                    pathView.setText((CharSequence) pathViewObject.c);
                    pathView.setSelected(false);
                    pathView.post(new androidx.emoji2.text.k_2(progressDialog, layoutProgressDialogBinding, pathViewObject, 5));
                }
                String result7 = progressDialog.getProgress().current + " / " + progressDialog.getProgress().total;
                ((TextView) layoutProgressDialogBinding.countView).setText(result7);
                String result8 = progressDialog.getProgress().percent + "%";
                ((TextView) layoutProgressDialogBinding.percentView).setText(result8);
                int result9 = progressDialog.getProgress().percent;
                ((LinearProgressIndicator) layoutProgressDialogBinding.progressBar).setProgress(result9, true);
            }
            return unusedUnitResult;
        }
        }
    }
}
