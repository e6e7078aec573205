package app.sticker.result;

import S6.i_2;
import S6.k_2;

import app.assistant.databinding.ListPanelBindingBase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

// Function reference to the binding's inflate(LayoutInflater, ViewGroup, boolean).
public final class StickerBindingFunction extends i_2 implements R6.d_2 {
    /**
     * Arity 3 matches the three arguments that d unpacks.
     */
    public static final StickerBindingFunction INFLATE_FUNCTION = new StickerBindingFunction(3,
            ListPanelBindingBase.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentStickerResultBinding;", 0
    );


    public StickerBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object d(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater p1 = (LayoutInflater) inflaterArg;
        ViewGroup p2 = (ViewGroup) parentArg;
        boolean p3 = (Boolean) attachArg;
        k_2.e(p1, "p0");
        int ds = ListPanelBindingBase.DEFAULT_BIND_FLAGS;
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        // Parent and attach flag pass straight through to inflation of a fixed layout resource.
        return (ListPanelBindingBase) androidx.databinding.f_2.S0(p1, 2131558498, p2, p3, null);
    }
}
