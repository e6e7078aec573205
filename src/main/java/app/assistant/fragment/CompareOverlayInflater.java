package app.assistant.fragment;

import S6.i_2;
import S6.k_2;

import app.assistant.databinding.AssistantCompareBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Three-argument function that takes an inflater, a parent and an attach flag, and inflates the
 * compare layout into an AssistantCompareBinding. Use the shared INFLATER instance.
 */
public final class CompareOverlayInflater extends i_2 implements R6.d_2 {
    public static final CompareOverlayInflater INFLATER = new CompareOverlayInflater(3, AssistantCompareBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentCompareOverlaySlideBinding;", 0);

    public CompareOverlayInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // R6.d_2
    public final Object d(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument must be a Boolean. A null here throws when unboxed.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        k_2.e(layoutInflater, "p0");
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.d_2.a;
        return (AssistantCompareBinding) androidx.databinding.f_2.S0(layoutInflater, 2131558465, viewGroup, booleanValue, null);
    }
}
