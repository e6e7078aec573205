/*
 * Kotlin function reference of arity three that turns an (inflater, parent, attach flag) call into
 * a data-binding inflate of one fixed layout and returns the resulting binding.
 */
package app.viewer;

import app.assistant.databinding.FilmStripViewerBindingBase;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

public final class FragmentViewerBindingInflater extends FunctionReferenceImpl
        implements Function3 {
    public static final FragmentViewerBindingInflater inflater;

    public FragmentViewerBindingInflater(int n, Class clazz, String s, String s2, int n2) {
        super(n, clazz, s, s2, n2);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        // Unboxes the flag, so a null third argument throws NullPointerException.
        boolean attachToParent = (Boolean) p2;
        int n = FilmStripViewerBindingBase.DEFAULT_BIND_FLAGS;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // The inflated view is attached to viewGroup only when the flag is true.
        return (FilmStripViewerBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, 2131558500, viewGroup, attachToParent, null);
    }
    static {
        // Arity 3 matches invoke's three parameters; the name and signature strings describe the
        // referenced inflate method, as Kotlin function references record it.
        inflater = new FragmentViewerBindingInflater(3, FilmStripViewerBindingBase.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentViewerBinding;",
                0);
    }
}
