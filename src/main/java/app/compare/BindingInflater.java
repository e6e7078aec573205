/*
 * A three-argument function reference that inflates the side-by-side compare layout through data
 * binding and returns its generated binding. It takes a LayoutInflater, an optional parent
 * ViewGroup and an attach flag. The shared INSTANCE can be passed wherever such an inflate
 * function is expected.
 */
package app.compare;

import app.assistant.databinding.FragmentCompareSideBySideLayoutBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater(3, FragmentCompareSideBySideLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentCompareSideBySideLayoutBinding;", 0);

    public BindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // R6.d_2
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        // The third argument is unboxed to boolean, so a null value throws NullPointerException.
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        int bindingFlag = FragmentCompareSideBySideLayoutBinding.sBindingFlag;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // When attachToParent is false, the root takes its layout parameters from the parent but
        // is not added to it.
        return (FragmentCompareSideBySideLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558467, viewGroup, attachToParent, null);
    }
}
