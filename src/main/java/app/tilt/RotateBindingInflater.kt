/*
 * Singleton function object that turns an inflater, an optional parent and an attach flag into the
 * rotate screen's data binding.
 */
package app.tilt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.samsung.android.gallery.assistant.R

/**
 * Inflates the rotate screen's layout (fragment_rotate) through the data-binding mapper.
 */
object RotateBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding {
    /**
     * The final null passes no data-binding component.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewDataBinding =
        ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rotate, parent, attachToParent, null)
}
