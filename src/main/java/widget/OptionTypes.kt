package widget

/** The kind of a watermark option row. */
typealias OptionType = option.OptionType
