package app.assistant.databinding

/** View binding of the progress dialog layout. */
typealias DialogProgressBinding = binding.LayoutProgressDialogBinding
