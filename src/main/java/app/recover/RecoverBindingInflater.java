/*
 * Function reference to FragmentRecoverBinding.inflate, exposed as the shared three-argument
 * function RECOVER_INFLATER. It inflates the recover layout from an inflater, a parent and an
 * attach flag.
 */
package app.recover;

import databinding.FragmentRecoverBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class RecoverBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final RecoverBindingInflater RECOVER_INFLATER = new RecoverBindingInflater(3, FragmentRecoverBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentRecoverBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup group = (ViewGroup) obj2;
        // Unboxing throws NullPointerException on a null flag, and only the inflater gets a null
        // check.
        boolean attachToRoot = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        int i = FragmentRecoverBinding.defaultIndex;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // Inflates through ViewDataBinding.inflateInternal with the layout id and a null binding
        // component, passing the parent on unchecked.
        return ViewDataBinding.inflateInternal(inflater, 2131558487, group, attachToRoot, null);
    }

    public RecoverBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
