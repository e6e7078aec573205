/*
 * Shows a dialog where the user picks one PDF option (page size, layout or compression), chosen by
 * `type`, and writes the result into SavePdfViewModel. onCreate copies all three current options
 * from the view model into working fields, then fills the radio buttons for `type`, tagging each
 * button with its enum value and checking the one that matches. RadioChoiceListener maps a checked
 * id to its button, and onRadioTagSelected casts that button's tag back into the matching working
 * field. ActionClickListener's confirm action logs the choice, copies the working fields to the
 * view model and dismisses, so cancelling leaves the view model untouched.
 */
package app.savepdf.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.RadioButton
import com.samsung.android.gallery.assistant.R
import app.assistant.databinding.DialogSavePdfBinding
import app.assistant.pdf.SavePdfViewModel
import app.assistant.util.ViewUtils
import app.broadcast.ActionListItem
import app.broadcast.DialogCallback
import app.dialog3.DialogConfig
import app.savepdf.data.CompressionPdfType
import app.savepdf.data.LayoutPdfType
import app.savepdf.data.PageSize
import app.savepdf.data.PdfOptionType
import app.util2.Logger

internal class SavePdfDialog(
    private val context: Context,
    private val viewModel: SavePdfViewModel,
    private val type: PdfOptionType
) : Dialog(context, R.style.ActionModeStyle), DialogCallback {

    /**
     * Set in onCreate before any listener is attached; RadioChoiceListener reads it, so it must
     * not fire earlier.
     */
    private lateinit var binding: DialogSavePdfBinding
    /**
     * Supplies cancelable and gravity for setupWindow, and width and height for onStart.
     */
    private val settings = DialogConfig()
    /**
     * Returned as-is by getItems; this class never adds to it.
     */
    private val items = ArrayList<ActionListItem>()

    /**
     * Working copies of the options; these defaults are replaced from the view model in onCreate
     * and reach the view model only through the confirm action.
     */
    private var pageSize = PageSize.A4
    private var compression = CompressionPdfType.ORIGINAL
    private var layout = LayoutPdfType.PORTRAIT

    override fun isDismissible(): Boolean {
        return false
    }

    override fun getItems(): ArrayList<ActionListItem> {
        return items
    }

    /**
     * Called first from onCreate, so super.onCreate and requestWindowFeature run before onCreate
     * calls setContentView, as Android requires for window features.
     */
    private fun setupWindow(savedInstanceState: Bundle?) {
        Logger.log(this,"onCreate")
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        with(settings) {
            setCancelable(cancelable)
            // Outside touches never cancel, whatever settings.cancelable says; cancelable only
            // governs the back key.
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(gravity)
            }
        }
        ViewUtils.applyDialogWindow(this)
    }

    override fun onItemsChanged(items: java.util.ArrayList<ActionListItem>) {
        ViewUtils.notifyItemsChanged(items);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setupWindow(savedInstanceState);
        val inflater = LayoutInflater.from(context);
        binding = DialogSavePdfBinding.inflate(inflater)
        setContentView(binding.root)

        // Exhaustive when over PdfOptionType, so a new enum value will not compile until this and
        // the other whens handle it.
        val title = when (type) {
            PdfOptionType.PAGE_SIZE -> context.getString(R.string.page_size)
            PdfOptionType.LAYOUT -> context.getString(R.string.layout)
            PdfOptionType.COMPRESSION_BY -> context.getString(R.string.compression_by)
        }
        binding.titleText.text = title

        // All three are loaded, not just the one being edited, because confirm writes all three
        // back. For example, when editing LAYOUT with paperSize LETTER, skipping this would leave
        // pageSize at A4 and confirm would overwrite LETTER.
        pageSize = viewModel.paperSize
        layout = viewModel.orientation
        compression = viewModel.qualityMode


        // Only the buttons for `type` are set up and made visible; for LAYOUT radioButton3 is left
        // as the layout defines it.
        when (type) {
            PdfOptionType.PAGE_SIZE -> {
                // Exactly one of these comparisons is true, so with paperSize A4 only radioButton2
                // starts checked.
                setupPageSizeButton(
                    binding.radioButton1,
                    PageSize.A3,
                    viewModel.paperSize == PageSize.A3
                )
                setupPageSizeButton(
                    binding.radioButton2,
                    PageSize.A4,
                    viewModel.paperSize == PageSize.A4
                )
                setupPageSizeButton(
                    binding.radioButton3,
                    PageSize.LETTER,
                    viewModel.paperSize == PageSize.LETTER
                )
            }

            PdfOptionType.LAYOUT -> {

                setupLayoutButton(
                    binding.radioButton1,
                    LayoutPdfType.PORTRAIT,
                    viewModel.orientation == LayoutPdfType.PORTRAIT
                )
                setupLayoutButton(
                    binding.radioButton2,
                    LayoutPdfType.LANDSCAPE,
                    viewModel.orientation == LayoutPdfType.LANDSCAPE
                )
            }

            PdfOptionType.COMPRESSION_BY -> {

                setupCompressionButton(
                    binding.radioButton1,
                    CompressionPdfType.ORIGINAL,
                    viewModel.qualityMode == CompressionPdfType.ORIGINAL
                )
                setupCompressionButton(
                    binding.radioButton2,
                    CompressionPdfType.MEDIUM_QUALITY,
                    viewModel.qualityMode == CompressionPdfType.MEDIUM_QUALITY
                )
                setupCompressionButton(
                    binding.radioButton3,
                    CompressionPdfType.LOW_QUALITY,
                    viewModel.qualityMode == CompressionPdfType.LOW_QUALITY
                )
            }
        }

        // Attached after the initial isChecked calls, so those do not reach onRadioTagSelected;
        // the working fields already hold the same values.
        binding.radioGroup.setOnCheckedChangeListener(RadioChoiceListener(this))

        // button1 is the confirm action (0), and button only dismisses (1).
        binding.button1.setOnClickListener(ActionClickListener(this, 0))
        binding.button.setOnClickListener(ActionClickListener(this, 1))

    }

    override fun onAction(action: String, item: ActionListItem) {
        ViewUtils.dispatchAction(this,action,item)
    }

    /**
     * Relies on the setup methods having tagged the button with the enum that matches `type`; any
     * other tag makes the cast throw.
     */
    fun onRadioTagSelected(selectedRadio: RadioButton) {

        when (type) {
            PdfOptionType.PAGE_SIZE -> {
               pageSize = selectedRadio.tag as PageSize

            }

            PdfOptionType.LAYOUT -> {
                 layout = selectedRadio.tag as LayoutPdfType

            }

            PdfOptionType.COMPRESSION_BY -> {
                 compression = selectedRadio.tag as CompressionPdfType
            }
        }
    }


    companion object {
        /**
         * The tag carries the enum value for onRadioTagSelected. The label comes from
         * Logger.context and falls back to an empty string when that context is null.
         */
        fun setupPageSizeButton(
            button: RadioButton,
            type: PageSize,
            isChecked: Boolean
        ) {
            button.tag = type
            button.text = when (type) {
                PageSize.A3 -> Logger.context?.resources?.getString(R.string.a3) ?: ""
                PageSize.A4 -> Logger.context?.resources?.getString(R.string.a4) ?: ""
                PageSize.LETTER -> Logger.context?.resources?.getString(R.string.letter) ?: ""
            }
            button.visibility = View.VISIBLE
            button.isChecked = isChecked
        }

        fun setupCompressionButton(
            button: RadioButton,
            type: CompressionPdfType,
            isChecked: Boolean
        ) {
            button.tag = type
            button.text = when (type) {
                CompressionPdfType.ORIGINAL -> Logger.context?.resources?.getString(R.string.original) ?: ""
                CompressionPdfType.MEDIUM_QUALITY -> Logger.context?.resources?.getString(R.string.medium_quality) ?: ""
                CompressionPdfType.LOW_QUALITY -> Logger.context?.resources?.getString(R.string.low_quality) ?: ""
            }
            button.visibility = View.VISIBLE
            button.isChecked = isChecked
        }

        fun setupLayoutButton(
            button: RadioButton,
            type: LayoutPdfType,
            isChecked: Boolean
        ) {
            button.tag = type
            button.text = when (type) {
                LayoutPdfType.PORTRAIT -> Logger.context?.resources?.getString(R.string.portrait) ?: ""
                LayoutPdfType.LANDSCAPE -> Logger.context?.resources?.getString(R.string.landscape) ?: ""
            }
            button.visibility = View.VISIBLE
            button.isChecked = isChecked
        }
    }
    /**
     * Runs on every start, after super.onStart, so the configured size is reapplied each time the
     * dialog is shown.
     */
    override fun onStart() {
        super.onStart()
        window?.setLayout(settings.width, settings.height)
    }

    /**
     * Runs on every stop, while ViewUtils.applyDialogWindow runs only from setupWindow during
     * onCreate.
     */
    override fun onStop() {
        super.onStop()
        ViewUtils.releaseDialogWindow(this)
    }

    /**
     * The two buttons: action 0 (button1) posts the option log, copies all three working options
     * into the view model and dismisses; any other action (button) only dismisses. Nested here so
     * it can read the dialog's own fields (the Java ActionClickListener beside this file reads them
     * as fields, which Kotlin keeps private).
     */
    class ActionClickListener(private val dialog: SavePdfDialog, private val action: Int) : View.OnClickListener {
        /**
         * Any action other than 0 dismisses without touching the view model or logging.
         */
        override fun onClick(view: View?) {
            if (action != 0) {
                dialog.dismiss()
                return
            }
            // The logged value is the enum's ordinal, its position in declaration order, so
            // reordering the enum constants changes what is logged.
            val (detail, value) = when (dialog.type) {
                PdfOptionType.PAGE_SIZE -> "7022" to dialog.pageSize.ordinal.toString()
                PdfOptionType.LAYOUT -> "7023" to dialog.layout.ordinal.toString()
                PdfOptionType.COMPRESSION_BY -> "7024" to dialog.compression.ordinal.toString()
            }
            app.assistant.support.AnalyticsLogger.INSTANCE.postLogWithDetail("701", detail, value)
            // All three are written, but the two options not edited still hold the values loaded
            // in onCreate, so only the edited one can change.
            dialog.viewModel.paperSize = dialog.pageSize
            dialog.viewModel.orientation = dialog.layout
            dialog.viewModel.qualityMode = dialog.compression
            dialog.dismiss()
        }
    }

    /** Hands the checked radio button (radioButton1..5 of the binding) to onRadioTagSelected. */
    class RadioChoiceListener(private val dialog: SavePdfDialog) : android.widget.RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: android.widget.RadioGroup?, checkedId: Int) {
            // Safe to read here only because the listener is attached in onCreate after binding is
            // assigned.
            val binding = dialog.binding
            // Any id not listed maps to null and is ignored, leaving the working fields unchanged.
            val button = when (checkedId) {
                R.id.radioButton1 -> binding.radioButton1
                R.id.radioButton2 -> binding.radioButton2
                R.id.radioButton3 -> binding.radioButton3
                R.id.radioButton4 -> binding.radioButton4
                R.id.radioButton5 -> binding.radioButton5
                else -> null
            }
            if (button != null) {
                dialog.onRadioTagSelected(button)
            }
        }
    }
}
