/*
 * Singleton function reference that inflates the open-source screen's data binding from a layout
 * inflater, for callers that take a one-argument function to build a binding.
 */
package app.assistant.binding;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.R;

import databinding.ActivityOpenSourceBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSourceBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; arity 1 and the given signature describe the static inflate method it
     * refers to.
     */
    public static final OpenSourceBindingInflater INSTANCE = new OpenSourceBindingInflater(1, ActivityOpenSourceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/samsung/android/gallery/assistant/databinding/ActivityOpenSourceBinding;", 0);

    public OpenSourceBindingInflater(int p0, Class p1, String p2, String p3, int p4) {
        super(p0, p1, p2, p3, p4);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        int layoutId = ActivityOpenSourceBinding.layoutId;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflated with no parent and attachToParent false, so the caller must attach the root
        // view. A null inflater has already thrown before this point.
        return (ActivityOpenSourceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_open_source, null, false, null);
    }
}
