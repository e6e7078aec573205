/*
 * Wraps a reference to ConstraintBinding's inflate as a one-argument Kotlin function, so INFLATE
 * can be passed wherever a LayoutInflater-to-binding function is expected. Calling invoke rejects
 * a null inflater, then inflates the layout resource through ViewDataBinding.inflateInternal with
 * no parent and no attachment, and returns the binding.
 */
package app.activity.launch;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.assistant.databinding.ConstraintBinding;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class ActivityMainInflater extends FunctionReferenceImpl 
    implements Function1 {

    /**
     * Shared singleton; arity 1 matches invoke's single LayoutInflater argument, and flags 0 are
     * passed unchanged to the reference base class.
     */
    public static final ActivityMainInflater INFLATE 
        = new ActivityMainInflater(1, ConstraintBinding.class, 
                                "inflate",
                                    "inflate(Landroid/view/LayoutInflater;)"
                                    .concat("Lcom/samsung/android/gallery/assistant")
                                    .concat("/databinding/ActivityMainBinding;"),
                                        0);
                                        
    @Override
    public final Object invoke(Object layoutInflater) {
        Intrinsics.checkNotNullParameter((LayoutInflater) layoutInflater, "p0");
        int initMarker = ConstraintBinding.initMarker;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // A null parent and attachToParent false mean the returned binding's root is detached, so
        // the caller must add it to a window or view itself.
        return (ConstraintBinding) ViewDataBinding.inflateInternal((LayoutInflater) layoutInflater, 2131558413, null, false, null);
    }


    public ActivityMainInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
