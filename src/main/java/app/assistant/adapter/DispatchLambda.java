package app.assistant.adapter;

import E6.s_2;

import S6.u_2;

import app.assistant.databinding.AssistantRecyclerBinding;

import W7.r_2;

import Y7.B_2;
import Y7.G_2;
import Y7.S_2;
import Y7.g0_2;

import Z6.A_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.AdapterView;

import androidx.lifecycle.M_2;
import androidx.lifecycle.Z_2;

import c7.F_2;
import c7.H_2;
import c7.I;
import c7.J_2;
import c7.K_2;
import c7.n0_2;
import c7.p0_2;
import c7.r0;

import com.samsung.android.gallery.assistant.app.ui.edit.compare.CompareFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.recover.RecoverFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.savepdf.SavePdfFragment;
import com.samsung.android.vexfwk.param.VexFwkParamBaseParcelable;

import i7.C_2;
import i7.P_2;
import i7.W_2;
import i7.v_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k8.D_2;
import k8.x_2;

import n0.y_2;

import app.assistant.support.AnalyticsLogger;

import app.recover.FixHeifSyntaxJob;
import app.recover.RecoverStore;
import app.recover.RecoverViewModel;

import app.assistant.action.EditFragmentActionHandler;
import app.assistant.action.RecoverActionHandler;

import app.assistant.resize.ResizeSettingsController;

import app.savepdf.SavePdfListDelegate;

import app.dialog3.AssistantDialog;

import navigation.stack.BaseStackPresenter;
import navigation.stack.FragmentHolder;

import settings.PreferenceStore;

/**
 * One no-argument callable whose work is chosen by $kind. payload is the single captured object,
 * and each case casts it to the type it expects. A payload of the wrong type for its kind fails
 * with ClassCastException only when b() runs, not at construction.
 */
public final class DispatchLambda extends S6.m_2 implements R6.a_2 {
    public final int $kind;
    public final Object payload;

    @Override
    public final Object b() {
        // Every case runs inside this one try, so any Throwable leaves through rethrow unchanged.
        // That includes the checked exceptions from reflective field access in case 6.
        try {
            // Cases that only have side effects return this value.
            D6.q_2 unit = D6.q_2.a;
            switch (this.$kind) {
                case 0:
                    {
                        AssistantRecyclerBinding binding = (AssistantRecyclerBinding) ((CompareFragment) this.payload).binding;
                        // When either the binding or its spinner is null, nothing is reset and
                        // unit is still returned.
                        if (binding != null) {
                            AdapterView spinner = binding.spinner;
                            if (spinner != null) {
                                spinner.setSelection(0);
                            }
                        }
                        return unit;
                    }
                case 1:
                    {
                        Object creator = ((VexFwkParamBaseParcelable) this.payload).creatorSupplier.get();
                        S6.k_2.d(creator, "get(...)");
                        return (Parcelable.Creator) creator;
                    }
                case 2:
                    return S6.k_2.f((Object[]) this.payload);
                case 3:
                    return ((Iterable) this.payload).iterator();
                case 4:
                    {
                        RecoverViewModel viewModel = (RecoverViewModel) ((FragmentHolder) (RecoverFragment) ((RecoverActionHandler) this.payload).getFragment()).getViewModel();
                        List items = E6.m_2.Y0(((RecoverStore) viewModel.store).getItems());
                        // The job is launched in the view model's scope. A DispatchLambda2 of kind
                        // 5, holding the same view model, is registered on the returned handle.
                        x_2.i(M_2.h(viewModel), D_2.b, new FixHeifSyntaxJob(items, viewModel, null), 2).y(false, true, new DispatchLambda2(5, viewModel));
                        return unit;
                    }
                case 5:
                    {
                        // This reads the store's checked flag and writes its negation. The
                        // fragment and view model chain is walked twice, so both walks must reach
                        // the same store or the toggle is lost.
                        BaseStackPresenter presenter = (EditFragmentActionHandler) this.payload;
                        ((RecoverStore) ((RecoverViewModel) ((FragmentHolder) (RecoverFragment) presenter.getFragment()).getViewModel()).store)
                                .setChecked(!((RecoverStore) ((RecoverViewModel) ((FragmentHolder) (RecoverFragment) presenter.getFragment()).getViewModel()).store).isChecked());
                        return unit;
                    }
                case 6:
                    {
                        J7.j_2 holder = (J7.j_2) this.payload;
                        holder.getClass();
                        J7.o_2 options = holder.a;
                        options.getClass();
                        // This builds a fresh J7.o_2 and fills each instance field that holds a
                        // J7.n_2. Each gets a new J7.n_2 made from the source's b and bound to
                        // copyConfig, so the source's J7.n_2 objects are never shared with the
                        // copy.
                        J7.o_2 copyConfig = new J7.o_2();
                        Field[] declaredFields = J7.o_2.class.getDeclaredFields();
                        S6.k_2.d(declaredFields, "this::class.java.declaredFields");
                        for (Field field : declaredFields) {
                            // skip static fields
                            if ((field.getModifiers() & 8) == 0) {
                                // Without this, get and set on non-public fields throw
                                // IllegalAccessException, which leaves through rethrow.
                                field.setAccessible(true);
                                Object value = field.get(options);
                                J7.n_2 property;
                                if (value instanceof J7.n_2) {
                                    property = (J7.n_2) value;
                                } else {
                                    property = null;
                                }
                                // A field whose value is null or not a J7.n_2 is not copied and
                                // keeps whatever the J7.o_2 constructor gave it.
                                if (property != null) {
                                    String name = field.getName();
                                    S6.k_2.d(name, "field.name");
                                    j8.o_2.s0(name, "is");
                                    Z6.c classRef = u_2.a.b(J7.o_2.class);
                                    field.getName();
                                    StringBuilder builder = new StringBuilder("get");
                                    String getterName = field.getName();
                                    S6.k_2.d(getterName, "field.name");
                                    if (getterName.length() > 0) {
                                        char first = Character.toUpperCase(getterName.charAt(0));
                                        String temp = getterName.substring(1);
                                        S6.k_2.d(temp, "this as java.lang.String).substring(startIndex)");
                                        getterName = first + temp;
                                    }
                                    builder.append(getterName);
                                    ((S6.c) classRef).a();
                                    Object initialValue = property.b;
                                    field.set(copyConfig, new J7.n_2(initialValue, copyConfig));
                                }
                            }
                        }
                        // This runs after the copy loop, so it works on the copy's j() value and
                        // leaves options untouched.
                        copyConfig.l(E6.D_2.l0(copyConfig.j(), E6.n_2.f0(new H7.c[]{f7.m_2.p, f7.m_2.q})));
                        // a is set only on the copy. The source options keep their own value.
                        copyConfig.a = true;
                        return new J7.j_2(copyConfig);
                    }
                case 7:
                    return ((ResizeSettingsController) this.payload).codecIndex;
                case 8:
                    {
                        Y7.x_2 type = ((S_2) this.payload).b();
                        S6.k_2.d(type, "this@createCapturedIfNeeded.type");
                        return type;
                    }
                case 9:
                    {
                        B_2[] supertypes = new B_2[1];
                        M7.o_2 constructor = (M7.o_2) this.payload;
                        // The result is Comparable with d as its argument under IN_VARIANCE.
                        // Number is added only when c holds Int, Long, Byte or Short.
                        B_2 comparableType = constructor.b.o().j("Comparable").k();
                        S6.k_2.d(comparableType, "builtIns.comparable.defaultType");
                        g0_2 variance = g0_2.IN_VARIANCE;
                        B_2 literalType = constructor.d;
                        supertypes[0] = Y7.c.p(comparableType, E4.a_2.L(new G_2(literalType, variance)), null, 2);
                        // Number may be added to this collection later, so it must accept add.
                        Collection superTypes = E6.n_2.h0(supertypes);
                        C_2 module = constructor.b;
                        S6.k_2.e(module, "<this>");
                        f7.h intBuiltIns = module.o();
                        intBuiltIns.getClass();
                        B_2 intType = intBuiltIns.s(f7.k_2.INT);
                        // A missing builtin leads to f7.h.a with a per-type number. If that call
                        // returns, throw null raises NullPointerException.
                        if (intType == null) {
                            f7.h.a(58);
                            throw null;
                        }
                        f7.h longBuiltIns = module.o();
                        longBuiltIns.getClass();
                        B_2 longType = longBuiltIns.s(f7.k_2.LONG);
                        if (longType == null) {
                            f7.h.a(59);
                            throw null;
                        }
                        f7.h byteBuiltIns = module.o();
                        byteBuiltIns.getClass();
                        B_2 byteType = byteBuiltIns.s(f7.k_2.BYTE);
                        if (byteType == null) {
                            f7.h.a(56);
                            throw null;
                        }
                        f7.h shortBuiltIns = module.o();
                        shortBuiltIns.getClass();
                        B_2 shortType = shortBuiltIns.s(f7.k_2.SHORT);
                        if (shortType == null) {
                            f7.h.a(57);
                            throw null;
                        }
                        List numericTypes = E6.n_2.f0(new B_2[]{intType, longType, byteType, shortType});
                        // The loop stops at the first numeric type found in c, so Number is added
                        // at most once. If none is found, superTypes is returned with Comparable
                        // alone.
                        if (!numericTypes.isEmpty()) {
                            Iterator iterator = numericTypes.iterator();
                            Y7.x_2 it;
                            do {
                                if (!iterator.hasNext()) {
                                    return superTypes;
                                }
                                it = (Y7.x_2) iterator.next();
                            } while (!constructor.c.contains(it));
                            B_2 numberType = module.o().j("Number").k();
                            if (numberType == null) {
                                f7.h.a(55);
                                throw null;
                            }
                            superTypes.add(numberType);
                            return superTypes;
                        }
                        return superTypes;
                    }
                case 10:
                    {
                        // 0 is Context.MODE_PRIVATE. Renaming this file name would start from an
                        // empty preference set.
                        SharedPreferences sharedPreferences = ((Context) ((PreferenceStore) this.payload).context)
                                .getSharedPreferences("com.samsung.android.gallery.assistant.app.preferences", 0);
                        S6.k_2.b(sharedPreferences);
                        return sharedPreferences;
                    }
                case 11:
                    {
                        // The log is posted before the destination check, so it is sent even when
                        // no navigation follows.
                        AnalyticsLogger.INSTANCE.postLog("701", "7013");
                        SavePdfFragment fragment = (SavePdfFragment) ((SavePdfListDelegate) this.payload).getFragment();
                        Bundle bundle = new Bundle();
                        y_2 navController = com.samsung.context.sdk.samsunganalytics.internal.sender.c.v((FragmentHolder) fragment);
                        n0.u_2 destination = navController.e();
                        // navigate only when the current destination offers this action
                        if (destination != null && destination.e(2131361870) != null) {
                            // An empty Bundle is passed, so the destination gets no arguments.
                            navController.h(2131361870, bundle, null);
                        }
                        return unit;
                    }
                case 12:
                    {
                        R7.h computeMembers = (R7.h) this.payload;
                        List fieldNames = computeMembers.h();
                        ArrayList result = new ArrayList<>(3);
                        Iterable supertypes = computeMembers.b.F().r();
                        S6.k_2.d(supertypes, "containingClass.typeConstructor.supertypes");
                        ArrayList inherited = new ArrayList<>();
                        // This collects the members of every supertype's scope and keeps only
                        // i7.d_2 instances. They are grouped by name, then by whether each is a
                        // v_2. LinkedHashMap keeps first-seen order, so the resolver is called in
                        // supertype order.
                        for (Y7.x_2 supertype : (Iterable<Y7.x_2>) supertypes) {
                            s_2.n0(inherited, android.support.v4.media.session.b_2.t(supertype.A0(), null, 3));
                        }
                        ArrayList callables = new ArrayList<>();
                        for (Object member : inherited) {
                            if (member instanceof i7.d_2) {
                                callables.add(member);
                            }
                        }
                        LinkedHashMap byName = new LinkedHashMap<>();
                        for (Object callable : callables) {
                            H7.g_2 identifier = ((i7.d_2) callable).getName();
                            Object group = byName.get(identifier);
                            if (group == null) {
                                group = new ArrayList<>();
                                byName.put(identifier, group);
                            }
                            ((List) group).add(callable);
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                            H7.g_2 key = (H7.g_2) entry.getKey();
                            Iterable value = (List) entry.getValue();
                            LinkedHashMap byKind = new LinkedHashMap<>();
                            for (Object callable : value) {
                                Boolean isValueParam = (i7.d_2) callable instanceof v_2;
                                Object group = byKind.get(isValueParam);
                                if (group == null) {
                                    group = new ArrayList<>();
                                    byKind.put(isValueParam, group);
                                }
                                ((List) group).add(callable);
                            }
                            for (Map.Entry kindEntry : (Set<Map.Entry>) byKind.entrySet()) {
                                boolean booleanValue = (Boolean) kindEntry.getKey();
                                List members = (List) kindEntry.getValue();
                                K7.q_2 resolver = K7.q_2.d;
                                Collection candidates;
                                // For the v_2 group, the candidates are the fieldNames elements
                                // with the same name. Every fieldNames element is cast to v_2
                                // here, so any other element type throws ClassCastException. Other
                                // groups get E6.u_2.b.
                                if (booleanValue) {
                                    ArrayList matching = new ArrayList<>();
                                    candidates = matching;
                                    Iterator iterator = fieldNames.iterator();
                                    while (iterator.hasNext()) {
                                        Object element = iterator.next();
                                        if (S6.k_2.a(((l7.o_2) (v_2) element).getName(), key)) {
                                            matching.add(element);
                                        }
                                    }
                                } else {
                                    candidates = E6.u_2.b;
                                }
                                // The callback writes into result, which is read only after all
                                // groups are resolved.
                                R7.g_2 callback = new R7.g_2(result, computeMembers);
                                resolver.h(key, members, candidates, computeMembers.b, callback);
                            }
                        }
                        // The elements of fieldNames come first in the returned list, then the
                        // value derived from result.
                        return E6.m_2.N0(fieldNames, h8.k_2.e(result));
                    }
                case 13:
                    {
                        R7.s_2 scope = (R7.s_2) this.payload;
                        return scope.i(android.support.v4.media.session.b_2.t(scope.b, null, 3));
                    }
                case 14:
                    {
                        Iterable classIds = ((LinkedHashMap) ((V7.c) this.payload).k.f).keySet();
                        ArrayList topLevel = new ArrayList<>();
                        for (Object element : classIds) {
                            H7.b_2 classId = (H7.b_2) element;
                            // Class ids listed in U7.i_2.c are left out even when the first test
                            // passes.
                            if (classId.b.e().d() && !U7.i_2.c.contains(classId)) {
                                topLevel.add(element);
                            }
                        }
                        int size = E6.o_2.l0(topLevel);
                        ArrayList names = new ArrayList<>(size);
                        for (H7.b_2 classId : (ArrayList<H7.b_2>) topLevel) {
                            names.add(classId.j());
                        }
                        return names;
                    }
                case 15:
                    {
                        A.l_2 holder = (A.l_2) this.payload;
                        holder.getClass();
                        HashSet classNames = new HashSet<>();
                        W7.k_2 classDescriptor = (W7.k_2) holder.f;
                        Iterator supertypes = classDescriptor.o.r().iterator();
                        while (supertypes.hasNext()) {
                            // From supertype scopes, only the names of l7.M_2 and P_2 descriptors
                            // are taken.
                            for (i7.l_2 descriptor : (Collection<i7.l_2>) android.support.v4.media.session.b_2.t(((Y7.x_2) supertypes.next())
                                    .A0(), null, 3)) {
                                if (!(descriptor instanceof l7.M_2) && !(descriptor instanceof P_2)) {
                                    continue;
                                }
                                classNames.add(descriptor.getName());
                            }
                        }
                        C7.j_2 classProto = classDescriptor.f;
                        Iterable functions = classProto.r;
                        S6.k_2.d(functions, "classProto.functionList");
                        Iterator functionIterator = functions.iterator();
                        a2.o_2 context;
                        while (true) {
                            boolean hasNext = functionIterator.hasNext();
                            // context is read before the loop exit, so it is set even when the
                            // function list is empty. The property loop below depends on that.
                            context = classDescriptor.m;
                            if (!hasNext) {
                                break;
                            }
                            C7.y_2 function = (C7.y_2) functionIterator.next();
                            classNames.add(A_2.A((E7.f_2) context.d, function.g));
                        }
                        Iterable properties = classProto.s;
                        S6.k_2.d(properties, "classProto.propertyList");
                        for (C7.G_2 property : (Iterable<C7.G_2>) properties) {
                            classNames.add(A_2.A((E7.f_2) context.d, property.g));
                        }
                        // The HashSet drops names repeated across supertypes, functions and
                        // properties.
                        return E6.D_2.l0(classNames, classNames);
                    }
                case 16:
                    {
                        r_2 scope = (r_2) this.payload;
                        Set names = scope.n();
                        // A null n() makes the whole result null rather than an empty set.
                        return names != null ? E6.D_2.l0(E6.D_2.l0(scope.m(), scope.c.c.keySet()), names) : null;
                    }
                case 17:
                    {
                        W7.w_2 function = (W7.w_2) this.payload;
                        a2.o_2 context = function.l;
                        return E6.m_2.Y0(((U7.k_2) context.c).e.W(function.m, (E7.f_2) context.d));
                    }
                case 18:
                    ((AssistantDialog) this.payload).close();
                    return unit;
                case 19:
                    {
                        Collection types = ((Y7.i_2) this.payload).b();
                        return new Y7.g_2(types);
                    }
                case 20:
                    return Y7.c.r((W_2) ((G_2) this.payload).b);
                case 21:
                    return a8.k_2.c(a8.j_2.CANNOT_COMPUTE_ERASED_BOUND, ((A.l_2) this.payload).toString());
                case 22:
                    {
                        R6.a_2 computation = ((Z7.i_2) this.payload).b;
                        // The result is null when no computation is set. Otherwise it is
                        // recomputed on every call, not kept here.
                        return computation != null ? (List) computation.b() : null;
                    }
                case 23:
                    return M_2.g((Z_2) this.payload);
                case 24:
                    return r0.a(((c7.C_2) this.payload).a());
                case 25:
                    return new F_2((c7.G_2) this.payload);
                case 26:
                    return new H_2((I) this.payload);
                case 27:
                    return new J_2((K_2) this.payload);
                case 28:
                    {
                        Iterable upperBounds = ((p0_2) this.payload).b.getUpperBounds();
                        S6.k_2.d(upperBounds, "descriptor.upperBounds");
                        int size = E6.o_2.l0(upperBounds);
                        ArrayList bounds = new ArrayList<>(size);
                        for (Y7.x_2 it : (Iterable<Y7.x_2>) upperBounds) {
                            bounds.add(new n0_2(it, null));
                        }
                        return bounds;
                    }
                default:
                    // This follows the java.lang.annotation.Annotation.hashCode rule: the sum over
                    // entries of (127 * key.hashCode()) ^ valueHash. Arrays are hashed by content.
                    // Summing makes the result independent of entry order, and overflow wraps. For
                    // example, {"a" to 1} gives 97 * 127 = 12319, and 12319 ^ 1 = 12318. A null
                    // value throws NullPointerException.
                    int hash = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        int valueHash;
                        if (value instanceof boolean[]) {
                            valueHash = Arrays.hashCode((boolean[]) value);
                        } else if (value instanceof char[]) {
                            valueHash = Arrays.hashCode((char[]) value);
                        } else if (value instanceof byte[]) {
                            valueHash = Arrays.hashCode((byte[]) value);
                        } else if (value instanceof short[]) {
                            valueHash = Arrays.hashCode((short[]) value);
                        } else if (value instanceof int[]) {
                            valueHash = Arrays.hashCode((int[]) value);
                        } else if (value instanceof float[]) {
                            valueHash = Arrays.hashCode((float[]) value);
                        } else if (value instanceof long[]) {
                            valueHash = Arrays.hashCode((long[]) value);
                        } else if (value instanceof double[]) {
                            valueHash = Arrays.hashCode((double[]) value);
                        } else if (value instanceof Object[]) {
                            valueHash = Arrays.hashCode((Object[]) value);
                        } else {
                            valueHash = value.hashCode();
                        }

                        // Multiplication binds tighter than ^, so only the key hash is scaled by
                        // 127.
                        hash += valueHash ^ key.hashCode() * 127;
                    }

                    return hash;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public DispatchLambda(int kind, Object payload) {
        super(0);
        this.$kind = kind;
        this.payload = payload;
    }

    // Rethrows checked exceptions (e.g. from reflective field access) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast erases to Throwable, so the original exception propagates unchanged and no
        // value is ever returned.
        throw (T) thrown;
    }
}
