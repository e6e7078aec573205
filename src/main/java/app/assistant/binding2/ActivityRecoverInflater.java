/*
 * Wraps inflation of the activity_recover layout as a one-argument Kotlin function object, so a
 * caller can pass a LayoutInflater-to-binding reference instead of calling inflate itself. The
 * shared INSTANCE carries the name and signature details that FunctionReferenceImpl exposes, and
 * invoke does the work.
 */
package app.assistant.binding2;

import app.assistant.databinding.ActivityRecoverBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.R;

public final class ActivityRecoverInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityRecoverInflater INSTANCE = new ActivityRecoverInflater(1, app.assistant.databinding.ActivityRecoverBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/samsung/android/gallery/assistant/databinding/ActivityRecoverBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutInflater; any other type fails this cast, and null is
        // rejected by the check below.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        int layoutId = ActivityRecoverBinding.layoutId;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // The layout is inflated with no parent and attachToParent false, so the caller decides
        // where the root view goes.
        return (ActivityRecoverBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_recover, null, false, null);
    }

    public ActivityRecoverInflater(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
    }
}
