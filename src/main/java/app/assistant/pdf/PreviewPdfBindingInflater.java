/*
 * Provides a Kotlin function-reference object that inflates the preview-PDF fragment's
 * data-binding layout. Callers can pass the shared INSTANCE wherever a three-argument inflate
 * function is expected. invoke takes a LayoutInflater, a parent ViewGroup and an attach flag, and
 * returns the inflated FragmentPreviewPdfBinding.
 */
package app.assistant.pdf;

import app.assistant.databinding.FragmentPreviewPdfBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewPdfBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Arity 3 matches invoke's three arguments; the name and signature strings describe the
     * referenced inflate method for Kotlin's function-reference metadata.
     */
    public static final PreviewPdfBindingInflater INSTANCE = new PreviewPdfBindingInflater(3, FragmentPreviewPdfBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentPreviewPdfBinding;", 0);

    public PreviewPdfBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater param = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        // Only the inflater is null-checked; unboxing a null third argument throws
        // NullPointerException here.
        boolean p2 = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(param, "p0");
        int sBindingFlag = FragmentPreviewPdfBinding.sBindingFlag;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // Inflates the layout resource through the data-binding runtime with no binding component,
        // attaching to the parent only when the flag is true.
        return (FragmentPreviewPdfBinding) ViewDataBinding.inflateInternal(param, 2131558485, p1, p2, null);
    }
}
