/*
 * Wraps inflation of the sticker result layout as a three-argument function value, shared through
 * INFLATE_FUNCTION. invoke casts the inflater, parent and attach flag, requires a non-null
 * inflater, and inflates a fixed layout resource through ViewDataBinding.inflateInternal.
 */
package app.sticker.result;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.assistant.databinding.ListPanelBindingBase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

// Function reference to the binding's inflate(LayoutInflater, ViewGroup, boolean).
public final class StickerBindingFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Arity 3 matches invoke. The owner, name and JVM signature describe the referenced inflate
     * method to the Kotlin reflection machinery.
     */
    public static final StickerBindingFunction INFLATE_FUNCTION = new StickerBindingFunction(3,
            ListPanelBindingBase.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentStickerResultBinding;", 0
    );


    public StickerBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater p1 = (LayoutInflater) inflaterArg;
        ViewGroup p2 = (ViewGroup) parentArg;
        // Unboxing throws NullPointerException if the attach argument is null.
        boolean p3 = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(p1, "p0");
        int ds = ListPanelBindingBase.DEFAULT_BIND_FLAGS;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // The parent may be null. When p3 is true, the inflated root is attached to p2.
        return (ListPanelBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(p1, 2131558498, p2, p3, null);
    }
}
