/*
 * Builds one option row: it inflates a frame layout into itself, reads its type and texts from XML
 * attributes, and inflates only the view stub that matches that type. Each accessor then switches
 * on optionType and reaches into the one binding field for that type. For rows of other types it
 * returns null or does nothing. Those binding fields are force-unwrapped, so the field for the
 * current type must be filled before any accessor runs for that type. Callers then fill the row
 * through the text setters, the seek bar helpers, the frame radio buttons, the list grid or the
 * spinner setup.
 */
package com.samsung.android.gallery.assistant.widget.watermark

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SeslSeekBar
import androidx.appcompat.widget.SeslToggleSwitch
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.samsung.android.gallery.assistant.R
import app.databinding.FrameGridBinding
import app.databinding.PairLinearBinding
import app.databinding.RadioItemBinding
import app.databinding.SeekBarBinding
import app.databinding.SpinnerBinding
import app.databinding.SwitchBinding
import app.databinding.TextPairBinding
import app.databinding.TextStackBinding
import app.databinding.ToggleBinding
import listener.SeekbarCallback
import listener.SeekbarListener
import option.OptionType
import option.StubInflateListener
import ui.picker.ChoiceAdapter
import res.WatermarkStyleable
import app.watermark.WatermarkOptionAdapter

class WatermarkOptionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * With attachToRoot true, the frame layout is placed inside this FrameLayout when this
     * initializer runs, which is before init. The stubs therefore exist when setOptionType
     * inflates one.
     */
    val binding = ViewDataBinding.inflateInternal<ViewDataBinding>(LayoutInflater.from(context),
        R.layout.frame_grid, this, true, null).let {
        it as FrameGridBinding
    }

    /**
     * Set only from the attribute in init and stays null when the attribute is missing, which
     * makes every accessor below return null.
     */
    private var optionType: OptionType? = null
    /**
     * There is one binding field per row type. The accessors read only the field matching
     * optionType, using !!, so a binding that is still null throws NullPointerException.
     */
    var mainBinding: TextStackBinding? = null
    var switchBinding: SwitchBinding? = null
    var switchDividerBinding: ToggleBinding? = null
    var listBinding: TextPairBinding? = null
    var seekbarBinding: SeekBarBinding? = null
    var checkboxBinding: RadioItemBinding? = null
    var spinnerBinding: SpinnerBinding? = null
    var frameBinding: PairLinearBinding? = null
    /**
     * Built by the seekbarListener setter and null while no listener is set.
     */
    var seekbarCallback: SeekbarCallback? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, WatermarkStyleable.styleable, 0, 0)
        // option type
        typedArray.getInt(1, -1).let {
            if (it != -1) {
                setOptionType(OptionType.entries[it])
            }
        }
        // title, subtitle and action texts
        typedArray.getString(8)?.let {
            setTitle(it)
        }
        typedArray.getString(6)?.let {
            setSubTitle(it)
        }
        typedArray.getString(0)?.let {
            setTextAction(it)
        }
        // title and subtitle colors
        typedArray.getColor(
            7,
            context.getColor(R.color.isa_display1_color)
        ).also {
            getTitleView()?.setTextColor(it)
        }
        typedArray.getColor(
            5,
            context.getColor(R.color.isa_display1_color)
        ).also {
            getSubTitleView()?.setTextColor(it)
        }
        // visibility of subtitle, action and seekbar text
        typedArray.getBoolean(4, false).also {
            getSubTitleView()?.visibility = if (it) View.VISIBLE else View.GONE
        }
        typedArray.getBoolean(2, false).also {
            getActionView()?.visibility = if (it) View.VISIBLE else View.GONE
        }
        typedArray.getBoolean(3, false).also {
            getSeekbarText()?.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Registered only on SEEKBAR rows, since getSeekbar is null for every other type.
        getSeekbar()?.setOnSeekBarChangeListener(SeekbarListener(4, this))
        // Recycled only after the last read, because the TypedArray must not be read afterwards.
        typedArray.recycle()
    }

    /**
     * Each resource overload resolves the string and delegates to the String version, which does
     * nothing when the row type has no such view.
     */
    fun setSubTitle(resId: Int) {
        this.setSubTitle(context.getString(resId))
    }

    fun setSubTitle(description: String) {
        getSubTitleView()?.text = description
    }

    fun setTextAction(resId: Int) {
        this.setTextAction(context.getString(resId))
    }

    fun setTextAction(action: String) {
        getActionView()?.text = action
    }

    fun setTitle(resId: Int) {
        this.setTitle(context.getString(resId))
    }

    fun setTitle(title: String) {
        getTitleView()?.text = title
    }

    /**
     * Only CHECKBOX rows have an action view, and it is their checkboxTitle, a separate view from
     * the title that getTitleView returns.
     */
    fun getActionView(): TextView? {
        return when(optionType) {
            OptionType.CHECKBOX-> this.checkboxBinding!!.checkboxTitle
            else -> null
        }
    }

    private fun getSeekbar(): SeslSeekBar? {
        return when (optionType) {
            OptionType.SEEKBAR -> this.seekbarBinding!!.seekBar
            else -> null
        }
    }

    /**
     * A row without a seek bar reports 0 instead of null.
     */
    fun getSeekbarValue(): Int {
        return getSeekbar()?.progress ?:0
    }

    fun getSeekbarText(): TextView? {
        return when (optionType) {
            OptionType.SEEKBAR -> this.seekbarBinding!!.seekbarSubtitle
            else -> null
        }
    }

    /**
     * FRAME and SPINNER rows have no subtitle, though a SPINNER row still has a title in
     * getTitleView.
     */
    fun getSubTitleView(): TextView? {
        return when(optionType) {
            OptionType.MAIN_SUB-> this.mainBinding!!.textSubTitle
            OptionType.CHECKBOX-> this.checkboxBinding!!.checkboxSubtitle
            OptionType.SWITCH-> this.switchBinding!!.checkboxSubtitle
            OptionType.SWITCH_DIVIDER-> this.switchDividerBinding!!.checkboxSubtitle
            OptionType.SEEKBAR-> this.seekbarBinding!!.checkboxSubtitle
            OptionType.LIST-> this.listBinding!!.checkboxSubtitle
            else -> null
        }
    }

    /**
     * Only SWITCH_DIVIDER exposes its switch, while a SWITCH row's box is reached through
     * setChecked alone.
     */
    fun getSwitchBtn(): SeslToggleSwitch? {
        return when(optionType) {
            OptionType.SWITCH_DIVIDER-> this.switchDividerBinding!!.switchBtn
            else -> null
        }
    }

    fun getTitleView():TextView? {
        return when(optionType) {
            OptionType.MAIN_SUB-> this.mainBinding!!.textTitle
            OptionType.CHECKBOX-> this.checkboxBinding!!.title
            OptionType.SWITCH-> this.switchBinding!!.checkboxTitle
            OptionType.SWITCH_DIVIDER-> this.switchDividerBinding!!.checkboxTitle
            OptionType.LIST-> this.listBinding!!.checkboxTitle
            OptionType.SEEKBAR-> this.seekbarBinding!!.seekbarTitle
            OptionType.SPINNER-> this.spinnerBinding!!.title
            else -> null
        }
    }

    /**
     * Rows of other types ignore the call.
     */
    fun setChecked(checked: Boolean) {
        when(optionType) {
            OptionType.SWITCH -> this.switchBinding!!.checkboxBox.isChecked = checked
            OptionType.CHECKBOX->  this.checkboxBinding!!.radio.isChecked = checked
            OptionType.SWITCH_DIVIDER-> this.switchDividerBinding!!.switchBtn.isChecked = checked
            else -> {}
        }
    }

    /**
     * Either branch leaves the chosen button checked and the other one unchecked. For example,
     * with isTypeA false, getRadioButton(false), which is B, gets true and A gets false. Rows
     * other than FRAME ignore the call.
     */
    fun setFrameChecked(isTypeA: Boolean) {
        if (optionType == OptionType.FRAME) {
            if (isTypeA) {
                this.getRadioButton(isTypeA)?.isChecked = isTypeA
                this.getRadioButton(!isTypeA)?.isChecked = !isTypeA
            } else {
                this.getRadioButton(isTypeA)?.isChecked = !isTypeA
                this.getRadioButton(!isTypeA)?.isChecked = isTypeA
            }
        }
    }

    /**
     * The radio button is expected at child index 1 of the first container (A) or the second (B).
     * Any other view there yields null, and so does any row type other than FRAME.
     */
    fun getRadioButton(isTypeA: Boolean):RadioButton? {
        return if (optionType == OptionType.FRAME) {
            if (isTypeA) {
                frameBinding!!.first.getChildAt(1).let {
                    if (it is RadioButton) {
                        it
                    } else null
                }
            } else {
                frameBinding!!.second.getChildAt(1).let {
                    if (it is RadioButton) {
                        it
                    } else null
                }
            }
        } else null
    }

    /**
     * Applies only to SEEKBAR rows, and other rows ignore it.
     */
    fun setModeSeekbar(mode: Int) {
        if (optionType == OptionType.SEEKBAR) {
            this.seekbarBinding!!.seekBar.mode = mode
        }
    }

    /**
     * Does nothing when the row has no seek bar.
     */
    fun setProcessSeekbar(value: Int) {
        this.getSeekbar()?.progress = value
    }

    /**
     * Ignored unless the row is SEEKBAR, and min is written before max.
     */
    fun setSeekbarRange(min: Int, max: Int) {
        if (optionType == OptionType.SEEKBAR) {
            this.seekbarBinding!!.seekBar.min = min
            this.seekbarBinding!!.seekBar.max = max
        }
    }

    /**
     * Each type inflates its own stub with a StubInflateListener given a distinct index from 0 to
     * 7 and this view. The safe call skips inflation when the proxy no longer holds a stub, which
     * is how data binding reports a stub that is already inflated.
     */
    private fun setOptionType(type: OptionType) {
        optionType = type
        when(optionType) {
            OptionType.MAIN_SUB-> {
                binding.slot3.setOnInflateListener(StubInflateListener(0, this))
                binding.slot3.viewStub?.inflate()
            }
            OptionType.CHECKBOX-> {
                binding.header.setOnInflateListener(StubInflateListener(1, this))
                binding.header.viewStub?.inflate()
            }
            OptionType.SWITCH-> {
                binding.slot7.setOnInflateListener(StubInflateListener(2, this))
                binding.slot7.viewStub?.inflate()
            }
            OptionType.SWITCH_DIVIDER-> {
                binding.slot6.setOnInflateListener(StubInflateListener(3, this))
                binding.slot6.viewStub?.inflate()
            }
            OptionType.SEEKBAR-> {
                binding.slot4.setOnInflateListener(StubInflateListener(4, this))
                binding.slot4.viewStub?.inflate()
            }
            OptionType.LIST-> {
                binding.slot2.setOnInflateListener(StubInflateListener(5, this))
                binding.slot2.viewStub?.inflate()
            }
            OptionType.SPINNER-> {
                binding.slot5.setOnInflateListener(StubInflateListener(6, this))
                binding.slot5.viewStub?.inflate()
            }
            OptionType.FRAME-> {
                binding.slot1.setOnInflateListener(StubInflateListener(7, this))
                binding.slot1.viewStub?.inflate()
            }
            else -> {}
        }
    }

    /**
     * Ignored unless the row is LIST. Each call adds another RecyclerView to the bottom container,
     * so two calls give two grids.
     */
    fun addAdapterGrid(adapter: WatermarkOptionAdapter) {
        if (this.optionType == OptionType.LIST) {
            RecyclerView(context, null).also { view ->
                view.layoutManager = GridLayoutManager(context, 3)
                // Forced to left-to-right so the three grid columns keep the same order in
                // right-to-left locales.
                view.layoutDirection = View.LAYOUT_DIRECTION_LTR
                view.adapter = adapter
                listBinding!!.bottom.addView(
                    view,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    /**
     * On a SPINNER row, checkedValue is read straight from categoryList for the summary, so an
     * empty list or an out-of-range index throws IndexOutOfBoundsException. On other rows the safe
     * calls skip that read, and only the click listener is installed.
     */
    fun setupSpinner(categoryList: ArrayList<String>, checkedValue:Int,
                     listener: () -> Unit, onSelected: (Int) -> Unit) {
        // The adapter's lambda reads this local variable, so it sees each later selection written
        // by onItemSelected, not just the starting value.
        var selectedIndex = checkedValue
        val adapter = ChoiceAdapter(context, categoryList) { selectedIndex }.apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        // The click listener goes on the whole row rather than the spinner, so a tap anywhere on
        // the row runs listener.
        setOnClickListener {
            listener()
        }
        spinnerBinding?.summary?.text = categoryList[selectedIndex]
        spinnerBinding?.spinner?.run {
            this.adapter = adapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Keeps selectedIndex and the summary text in step with the spinner before passing
                // the position on.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    selectedIndex = position
                    spinnerBinding?.summary?.text = categoryList[position]
                    onSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // The selection is set after the listener is attached, so any onItemSelected the
            // spinner fires for it also updates the summary and calls onSelected.
            setSelection(selectedIndex)
        }
    }

    /**
     * The seek bar's progress listener of a SEEKBAR row (every move, with the new progress); null
     * removes it. The row's SeekbarListener hands the moves on through seekbarCallback.
     */
    var seekbarListener: ((Int) -> Unit)? = null
        set(value) {
            field = value
            // The callback drops its first and third arguments, and only the progress reaches the
            // listener.
            seekbarCallback = value?.let { listener -> SeekbarCallback { _, progress, _ -> listener(progress) } }
        }

    /** The same listener under the name the style dialog sets it by. */
    var frameToggle: ((Int) -> Unit)?
        get() = seekbarListener
        set(value) {
            // Uses seekbarListener's backing field, so setting either property replaces the
            // listener of the other.
            seekbarListener = value
        }

    /**
     * The clickable container of frame type A (isTypeA) or B in a FRAME row; null for other
     * types.
     */
    fun getFrameView(isTypeA: Boolean): View? {
        return if (optionType == OptionType.FRAME) {
            // Uses safe calls, so a FRAME row whose binding is still null gives null here instead
            // of throwing as getRadioButton does.
            if (isTypeA) frameBinding?.first else frameBinding?.second
        } else null
    }

    /**
     * Fills the spinner of a SPINNER row with titles, selects index selected, and reports each
     * chosen entry as itemAt(position) to onSelected. A tap on the row opens the spinner.
     */
    fun <T> setSpinnerItems(titles: List<String>, selected: Int, itemAt: (Int) -> T, onSelected: (T) -> Unit) {
        // Copies titles into a new ArrayList, and the click action given to setupSpinner opens the
        // spinner through performClick.
        setupSpinner(ArrayList(titles), selected, { spinnerBinding?.spinner?.performClick() }) { position ->
            onSelected(itemAt(position))
        }
    }

    /** The row's type (the optionType attribute), null until set. */
    fun getOptionType(): OptionType? = optionType

    companion object {
        const val DEFAULT_INT = 0
    }
}
