/*
 * Inflates the IxbeRix fragment's data-binding layout through ViewDataBinding.inflateInternal,
 * packaged as a Kotlin function reference so it can be passed wherever a Function3 is expected.
 */
package app.ixberix;

import app.assistant.databinding.FragmentIxbeRixBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes FragmentIxbeRixBinding's three-argument inflate as a Function3 taking inflater,
 * parent and attach flag, in that order.
 */
public final class IxbeRixBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; the arity, owner class, name and JVM signature only describe the referenced
     * method for the reference's metadata, and invoke never reads them.
     */
    public static final IxbeRixBindingInflater INFLATER = new IxbeRixBindingInflater(3, FragmentIxbeRixBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentIxbeRixBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p02 = (LayoutInflater) obj;
        ViewGroup p12 = (ViewGroup) obj2;
        // Unboxing throws NullPointerException if the attach flag is null; only the inflater is
        // null-checked, so the parent may be null.
        boolean booleanValue = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(p02, "p0");
        return (FragmentIxbeRixBinding) ViewDataBinding.inflateInternal(p02, 2131558481, p12, booleanValue, null);
    }

    public IxbeRixBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
