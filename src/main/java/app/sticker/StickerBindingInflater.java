package app.sticker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.samsung.android.gallery.assistant.R;

import app.assistant.databinding.FragmentStickerBinding;

/**
 * Singleton function object that inflates fragment_sticker into a FragmentStickerBinding. Arity 3
 * matches the three arguments of d.
 */
public final class StickerBindingInflater extends S6.i_2 implements R6.d_2 {
    public static final StickerBindingInflater INFLATER = new StickerBindingInflater(3, FragmentStickerBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentStickerBinding;",
            0);

    public StickerBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object d(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // A null attachArg throws NullPointerException on unboxing.
        boolean attachToParent = (Boolean) attachArg;
        return (FragmentStickerBinding) androidx.databinding.f_2.S0(inflater, R.layout.fragment_sticker, parent, attachToParent, null);
    }
}
