/*
 * Wraps the about screen binding's inflate call as a Kotlin one-argument function object, so code
 * that takes a Function1 can build that binding from a LayoutInflater. The shared INSTANCE carries
 * the reference metadata, and invoke does the work.
 */
package app.ui.assistant;

import app.assistant.databinding.ActivityAboutBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

// Function reference to the inflate method of the about screen binding.
public final class ActivityAboutInflater extends FunctionReferenceImpl implements Function1 {

    public static final ActivityAboutInflater INSTANCE =
            new ActivityAboutInflater(1, ActivityAboutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/samsung/android/gallery/assistant/databinding/ActivityAboutBinding;", 0);

    @Override
    public final Object invoke(final Object input) {
        LayoutInflater inflater = (LayoutInflater) input;
        // A null inflater throws here instead of failing later inside inflation.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflates with no parent and attachToParent false, so the returned binding's root is
        // detached; the caller must attach or set it as content.
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, 2131558408, null, false, null);
    }

    public ActivityAboutInflater(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

}
