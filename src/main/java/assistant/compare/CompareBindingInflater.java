package assistant.compare;

import R6.d_2;

import S6.i_2;
import S6.k_2;

import app.assistant.databinding.PhotoCompareBindingBase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.f_2;

/**
 * Function-reference object for the binding's inflate method; arity 3 matches the three arguments
 * d receives.
 */
public final class CompareBindingInflater extends i_2 implements d_2 {
    public static final CompareBindingInflater INFLATER = new CompareBindingInflater(3, PhotoCompareBindingBase.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentCompareTransparentBinding;", 0);

    @Override
    public final Object d(Object inflaterObj, Object parentObj, Object attachObj) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObj;
        ViewGroup viewGroup = (ViewGroup) parentObj;
        // Unboxing throws NullPointerException if the attach flag is null, so callers must always
        // pass a Boolean.
        boolean booleanValue = ((Boolean) attachObj).booleanValue();
        k_2.e(layoutInflater, "p0");
        int ignoredField = PhotoCompareBindingBase.v;
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        // 2131558469 is the layout resource of the compare binding
        return (PhotoCompareBindingBase) f_2.S0(layoutInflater, 2131558469, viewGroup, booleanValue, null);
    }

    public CompareBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
