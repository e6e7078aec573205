/*
 * Drives the compare controls against a CompareModeViewModel owned by the parent fragment, so both
 * share one split ratio and filter. requireParentFragment throws if there is no parent. The seek
 * bar starts from the stored ratio and reports changes back. The split ratio and filter list are
 * observed for the view's lifetime.
 */
package app.assistant.fragment

import app.assistant.adapter.CompareModeViewModel
import app.assistant.adapter.ObserverAdapter
import app.assistant.adapter.ViewEventListener
import navigation.stack.FragmentHolder
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.assistant.databinding.AssistantCompareBinding

class AssistantSettingsFragment : FragmentHolder(AssistantCompareBinding::inflate) {

    private val viewModel = viewModels<CompareModeViewModel>(ownerProducer = { requireParentFragment() })

    override fun getViewModel() = viewModel.value

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getBinding<AssistantCompareBinding>()?.let { binding ->
            binding.relativeView?.setInterceptTouchEventListener (ViewEventListener(4, this))
        }
        getBinding<AssistantCompareBinding>()?.let { binding ->
            binding.seekBar?.let {
                // The default 0.5 becomes progress 50. It is set before the listener is attached,
                // so this initial value is not reported back.
                it.progress = ((getViewModel().splitRatio.value ?: 0.5f) * 100).toInt()
            }
        }
        getBinding<AssistantCompareBinding>()?.let { binding ->
            binding.seekBar?.setOnSeekBarChangeListener(
                SeekBarListener(this, 0)
            )
        }
        getViewModel().splitRatio.observe(viewLifecycleOwner, ObserverAdapter(CompareUiCallback(this, 0), 1))
        // Because the listener is attached before the box is checked, it also runs for that
        // initial check when the box starts unchecked.
        getBinding<AssistantCompareBinding>()?.state?.secondCheckBox?.setOnCheckedChangeListener(CheckedChangeListener(0, this))
        getBinding<AssistantCompareBinding>()?.state?.secondCheckBox?.isChecked = true
        getViewModel().filter.listData.liveData.observe(viewLifecycleOwner, ObserverAdapter(CompareUiCallback(this, 1), 1))
    }
}
