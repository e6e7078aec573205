/*
 * Kotlin function reference of arity 3 used as an inflate function. Given a LayoutInflater, a
 * parent ViewGroup and an attach flag, it inflates R.layout.assistant_main through
 * ViewDataBinding.inflateInternal and returns the result as an AssistantMainBinding2.
 */
package app.action2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import app.assistant.databinding.AssistantMainBinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.samsung.android.gallery.assistant.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class MainFragmentInflater extends FunctionReferenceImpl implements Function3 {
    public static final MainFragmentInflater INSTANCE = new MainFragmentInflater(3, AssistantMainBinding2.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentMainBinding;",
            0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing the flag throws NullPointerException if null is passed.
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        int i = AssistantMainBinding2.layoutId;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        return (AssistantMainBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.assistant_main, parent, attachToParent, null);
    }

    public MainFragmentInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
