/*
 * Wraps AssistantLayoutBinding inflation as a three-argument function taking an inflater, a parent
 * and an attach flag, so it can be passed where a binding factory is expected. INSTANCE is the
 * shared object. invoke inflates the layout through ViewDataBinding.inflateInternal and returns
 * the binding.
 */
package app.watermark;

import kotlin.jvm.functions.Function3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.assistant.databinding.AssistantLayoutBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InflateBindingFunction extends FunctionReferenceImpl implements Function3 {
    public static final InflateBindingFunction INSTANCE = new InflateBindingFunction(3, AssistantLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentWatermarkInfoBinding;", 0);

    @Override // app.assistant.function.Function3
    public final Object invoke(Object obj, Object parentObj, Object attachObj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) parentObj;
        // The attach flag is unboxed, so a null third argument throws NullPointerException.
        boolean booleanValue = ((Boolean) attachObj).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        int id = AssistantLayoutBinding.id;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
        // The parent may be null, and the view is attached to it only when booleanValue is true;
        // the last argument passes no binding component.
        return (AssistantLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, 2131558508, viewGroup, booleanValue, null);
    }

    /**
     * FunctionReferenceImpl keeps the arity, owner class, name, signature and flags as this
     * reference's metadata.
     */
    public InflateBindingFunction(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }
}
