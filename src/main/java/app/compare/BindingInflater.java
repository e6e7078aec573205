package app.compare;

import app.assistant.databinding.FragmentCompareSideBySideLayoutBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Function reference to the inflate method of FragmentCompareSideBySideLayoutBinding. The arity of
 * 3 and the signature passed to super describe inflater, parent and attach flag.
 */
public final class BindingInflater extends S6.i_2 implements R6.d_2 {
    public static final BindingInflater INSTANCE = new BindingInflater(3, FragmentCompareSideBySideLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentCompareSideBySideLayoutBinding;", 0);

    public BindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // R6.d_2
    public final Object d(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        // Only the inflater is checked for null. A null parent is passed on as given.
        S6.k_2.e(layoutInflater, "p0");
        int bindingFlag = FragmentCompareSideBySideLayoutBinding.sBindingFlag;
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        // The raw resource id must be the layout this binding class was generated for.
        return (FragmentCompareSideBySideLayoutBinding) androidx.databinding.f_2.S0(layoutInflater, 2131558467, viewGroup, attachToParent, null);
    }
}
