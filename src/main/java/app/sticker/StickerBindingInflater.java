/*
 * Wraps FragmentStickerBinding.inflate as a three-argument function reference. INFLATER is the
 * shared instance, and invoke casts its arguments and passes them straight through.
 */
package app.sticker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.samsung.android.gallery.assistant.R;

import app.assistant.databinding.FragmentStickerBinding;

public final class StickerBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Arity 3 matches the inflater, parent and attach arguments that invoke expects.
     */
    public static final StickerBindingInflater INFLATER = new StickerBindingInflater(3, FragmentStickerBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentStickerBinding;",
            0);

    public StickerBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // The third argument must be a non-null Boolean; null fails when it is unboxed.
        boolean attachToParent = (Boolean) attachArg;
        return FragmentStickerBinding.inflate(inflater, parent, attachToParent);
    }
}
