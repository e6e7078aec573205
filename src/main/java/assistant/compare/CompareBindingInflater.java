/*
 * Wraps data-binding inflation of the compare layout as a three-argument Kotlin function. The
 * shared INFLATER instance takes a LayoutInflater, an optional parent and an attach flag as plain
 * objects, casts them, and returns the inflated binding as PhotoCompareBindingBase.
 */
package assistant.compare;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.assistant.databinding.PhotoCompareBindingBase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public final class CompareBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The arity 3 matches the three arguments that invoke accepts.
     */
    public static final CompareBindingInflater INFLATER = new CompareBindingInflater(3, PhotoCompareBindingBase.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentCompareTransparentBinding;", 0);

    @Override
    public final Object invoke(Object inflaterObj, Object parentObj, Object attachObj) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObj;
        ViewGroup viewGroup = (ViewGroup) parentObj;
        // Unboxing throws NullPointerException if the attach flag is null, so callers must always
        // pass a Boolean.
        boolean booleanValue = ((Boolean) attachObj).booleanValue();
        // Fails with the parameter name "p0" when the inflater is null, before any inflation is
        // attempted.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        int ignoredField = ViewDataBinding.getBuildSdkInt();
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // 2131558469 is the layout resource of the compare binding
        return (PhotoCompareBindingBase) ViewDataBinding.inflateInternal(layoutInflater, 2131558469, viewGroup, booleanValue, null);
    }

    public CompareBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
