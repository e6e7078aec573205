package app.assistant.binding2;

import app.assistant.databinding.ActivityRecoverBinding;
import app.assistant.functions.Function1;
import app.assistant.util.FunctionReference;
import app.assistant.util.Intrinsics;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.d_2;
import androidx.databinding.f_2;

import com.samsung.android.gallery.assistant.R;

/**
 * Function reference of arity 1 that inflates ActivityRecoverBinding from a LayoutInflater.
 */
public final class ActivityRecoverInflater extends FunctionReference implements Function1 {
    public static final ActivityRecoverInflater INSTANCE = new ActivityRecoverInflater(1, app.assistant.databinding.ActivityRecoverBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/samsung/android/gallery/assistant/databinding/ActivityRecoverBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater throws here, naming "p0", before any inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        int layoutId = ActivityRecoverBinding.layoutId;
        DataBinderMapperImpl dataBinderMapperImpl = d_2.a;
        // The activity_recover layout is passed with a null parent and false.
        return (ActivityRecoverBinding) f_2.S0(layoutInflater, R.layout.activity_recover, null, false, null);
    }

    public ActivityRecoverInflater(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
    }
}
