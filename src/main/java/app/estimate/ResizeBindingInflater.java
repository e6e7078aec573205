/*
 * Provides a shared function object that inflates the resize screen's data binding. INFLATER is
 * passed wherever a three-argument inflate function is expected; invoke casts the LayoutInflater,
 * the parent ViewGroup and the attach flag and hands them to ViewDataBinding.inflateInternal with
 * a fixed layout resource id and no binding component.
 */
package app.estimate;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.assistant.databinding.AssistantAppBinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

public final class ResizeBindingInflater extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Arity 3 matches invoke; the owner, name and signature describe the referenced inflate method
     * for Kotlin reflection and equality of function references.
     */
    public static final ResizeBindingInflater INFLATER = new ResizeBindingInflater(3, AssistantAppBinding2.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentResizeBinding;", 0);

    public ResizeBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        // Unboxing means a null third argument throws NullPointerException here, before the
        // non-null check on the inflater.
        boolean attachToRoot = (Boolean) p2;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // unused reads that trigger class initialization
        int classInit = AssistantAppBinding2.y;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // The parent may be null when nothing is attached.
        return (AssistantAppBinding2) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, 2131558489, viewGroup, attachToRoot, null);
    }
}
