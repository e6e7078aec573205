/*
 * Kotlin function reference to AssistantEditBinding.inflate, shared as the singleton INSTANCE. A
 * caller invokes it with a LayoutInflater, a parent and an attach flag to inflate the watermark
 * screen layout into its data-binding class.
 */
package app.watermark.edit;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import app.assistant.databinding.AssistantEditBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.gallery.assistant.R;

public final class WatermarkBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * The arity of 3 matches invoke's arguments. Owner, name and signature are metadata that the
     * reference's equality and toString use; invoke does not read them.
     */
    public static final WatermarkBindingInflater INSTANCE = new WatermarkBindingInflater(
            3,
            AssistantEditBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/samsung/android/gallery/assistant/databinding/FragmentWaterMarkBinding;",
            0
    );

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing needs a non-null Boolean, so a null third argument throws NullPointerException.
        boolean attachToParent = ((Boolean) p2).booleanValue();

        Intrinsics.checkNotNullParameter(inflater, "p0");

        int flags = AssistantEditBinding.sDefaultFlags;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;

        // Only the inflater is checked for null; the parent is passed on as given.
        ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_water_mark, parent, attachToParent, null);
        return (AssistantEditBinding) binding;
    }

    public WatermarkBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
