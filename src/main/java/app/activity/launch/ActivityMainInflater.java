package app.activity.launch;

import R6.b_2;

import S6.i_2;
import S6.k_2;

import app.assistant.databinding.ConstraintBinding;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

public final class ActivityMainInflater extends i_2 
    implements b_2 {

    /**
     * Shared single instance of arity 1 that wraps the binding's inflate method. The signature
     * string is joined from parts to name that method's descriptor.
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
        k_2.e((LayoutInflater) layoutInflater, "p0");
        int initMarker = ConstraintBinding.initMarker;
        DataBinderMapperImpl mapper = d_2.a;
        // Inflates one fixed layout id with a null parent and false, and returns the result as a
        // ConstraintBinding.
        return (ConstraintBinding) f_2.S0((LayoutInflater) layoutInflater, 2131558413, null, false, null);
    }


    public ActivityMainInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
