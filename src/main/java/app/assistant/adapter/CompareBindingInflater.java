package app.assistant.adapter;

import app.assistant.databinding.AssistantRecyclerBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

/**
 * A three-argument function object that inflates the binding from an inflater, a parent and an
 * attach flag. INSTANCE is the shared copy.
 */
public final class CompareBindingInflater extends S6.i_2 implements R6.d_2 {
    /**
     * The leading 3 is the number of arguments that d takes.
     */
    public static final CompareBindingInflater INSTANCE = new CompareBindingInflater(3, AssistantRecyclerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentCompareBinding;", 0);

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // obj3 must be a non-null Boolean. A null fails on unboxing.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        int bindingId = AssistantRecyclerBinding.bindingId;
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        // The attach flag goes through unchanged, so the caller decides whether the view joins the
        // parent.
        return (AssistantRecyclerBinding) androidx.databinding.f_2.S0(layoutInflater, 2131558463, viewGroup, booleanValue, null);
    }

    public CompareBindingInflater(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
