/*
 * Wraps the compare overlay's data-binding inflation as a three-argument function: a
 * LayoutInflater, a parent ViewGroup and an attach flag go in, and a binding comes out. The shared
 * INFLATER instance lets a fragment create its binding without naming the layout. invoke unpacks
 * the arguments and inflates one fixed layout resource through ViewDataBinding.inflateInternal.
 */
package app.assistant.fragment;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

import app.assistant.databinding.AssistantCompareBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class CompareOverlayInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 and the name and signature strings only describe the reference for Kotlin
     * reflection; invoke below does the actual inflating.
     */
    public static final CompareOverlayInflater INFLATER = new CompareOverlayInflater(3, AssistantCompareBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentCompareOverlaySlideBinding;", 0);

    public CompareOverlayInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // R6.d_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing throws NullPointerException if the attach flag is null.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // A null binding component makes data binding use its default component.
        return (AssistantCompareBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558465, viewGroup, booleanValue, null);
    }
}
