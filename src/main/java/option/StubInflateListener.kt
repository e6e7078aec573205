package option

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView

/**
 * Binds the layout a watermark option row inflated for its type (kind = the type's ordinal) and
 * keeps the binding in the row's field for that type.
 */
class StubInflateListener(private val kind: Int, private val view: WatermarkOptionView) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View) {
        when (OptionType.entries.getOrNull(kind)) {
            OptionType.MAIN_SUB -> view.mainBinding = DataBindingUtil.bind(inflated)
            OptionType.CHECKBOX -> view.checkboxBinding = DataBindingUtil.bind(inflated)
            OptionType.SWITCH -> view.switchBinding = DataBindingUtil.bind(inflated)
            OptionType.SWITCH_DIVIDER -> view.switchDividerBinding = DataBindingUtil.bind(inflated)
            OptionType.SEEKBAR -> view.seekbarBinding = DataBindingUtil.bind(inflated)
            OptionType.LIST -> view.listBinding = DataBindingUtil.bind(inflated)
            OptionType.SPINNER -> view.spinnerBinding = DataBindingUtil.bind(inflated)
            OptionType.FRAME -> view.frameBinding = DataBindingUtil.bind(inflated)
            null -> {}
        }
    }
}
