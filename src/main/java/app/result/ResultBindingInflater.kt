/*
 * Inflates fragment_result_edit into its data binding, passing null as the binding component.
 * Being a function object, it can be handed over wherever an inflater function is expected.
 */
package app.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.samsung.android.gallery.assistant.R

/**
 * Inflates the result screen's layout (fragment_result_edit) through the data-binding mapper.
 */
object ResultBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewDataBinding =
        ViewDataBinding.inflateInternal(inflater, R.layout.fragment_result_edit, parent, attachToParent, null)
}
