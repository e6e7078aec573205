package app.assistant3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function3;

import navigation.stack.FragmentHolder;

/**
 * An AssistantBaseFragment whose screen reads its binding with the binding's own type B (the
 * screens written as {@code AssistantBaseFragment<SomeBinding>(SomeBinding::inflate)}).
 *
 * The field {@link #binding} hides FragmentHolder.binding: it holds the same object, set right after
 * FragmentHolder.onCreateView has inflated it and cleared when the view is destroyed, so Kotlin
 * subclasses see {@code binding?.someView} typed, and Java code reading either field gets the same
 * binding.
 */
public abstract class BindingAssistantFragment<B extends ViewDataBinding> extends AssistantBaseFragment {

    /** The screen's binding as B; null before onCreateView and after onDestroyView. */
    public B binding;

    public BindingAssistantFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ?> bindingFactory) {
        super(bindingFactory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        this.binding = (B) ((FragmentHolder) this).binding;
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
