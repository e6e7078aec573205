package app.assistant.databinding

/** Binding of one watermark option grid cell (fragment_watermark_option_item): icon and selection. */
typealias FragmentWatermarkOptionItemBinding = TintedFrameBinding
