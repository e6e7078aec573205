/*
 * Wraps a binding inflate call as a three-argument function object, so it can be passed wherever a
 * Function3 is expected. The shared INSTANCE unpacks the inflater, the parent and the attach flag,
 * then inflates a fixed layout resource into an AssistantRecyclerBinding.
 */
package app.assistant.adapter;

import app.assistant.databinding.AssistantRecyclerBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CompareBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final CompareBindingInflater INSTANCE = new CompareBindingInflater(3, AssistantRecyclerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentCompareBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument must be a non-null Boolean: a null fails on unboxing, and any other
        // type fails the cast.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        int bindingId = AssistantRecyclerBinding.bindingId;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return (AssistantRecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558463, viewGroup, booleanValue, null);
    }

    public CompareBindingInflater(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
