/*
 * Wraps ActivityAppPermissionBinding.inflate(LayoutInflater) as a Kotlin Function1, so the binding
 * can be created by anything that accepts a one-argument function.
 */
package app.permission2;

import app.assistant.databinding.ActivityAppPermissionBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

public final class AppPermissionBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; the arity 1, class, name and signature only describe the referenced
     * method and are not read by invoke.
     */
    public static final AppPermissionBindingInflater INFLATER = new AppPermissionBindingInflater(1, ActivityAppPermissionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/samsung/android/gallery/assistant/databinding/ActivityAppPermissionBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Rejects a null inflater with Kotlin's null-parameter exception before inflating.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityAppPermissionBinding.inflate(layoutInflater);
    }

    public AppPermissionBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
