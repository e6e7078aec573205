/*
 * Wraps the generated FragmentWatermarkStyleBinding.inflate as a three-argument function object,
 * described by the arity, owner class, name and JVM signature passed to FunctionReferenceImpl.
 * Callers can then pass the binding factory wherever a Function3 is expected.
 */
package app.watermark;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.databinding.FragmentWatermarkStyleBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WatermarkStyleInflater extends FunctionReferenceImpl implements Function3 {
    public static final WatermarkStyleInflater INSTANCE = new WatermarkStyleInflater(3, FragmentWatermarkStyleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentWatermarkStyleBinding;", 0);

    public WatermarkStyleInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater p0 = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (FragmentWatermarkStyleBinding) ViewDataBinding.inflateInternal(p0, 2131558520, viewGroup, attachToParent, null);
    }
}
