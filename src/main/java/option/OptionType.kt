package option

/**
 * The kinds of watermark option rows (attribute optionType of WatermarkOptionView, in this
 * order): each inflates its own layout slot.
 */
enum class OptionType {
    MAIN_SUB,
    CHECKBOX,
    SWITCH,
    SWITCH_DIVIDER,
    SEEKBAR,
    LIST,
    SPINNER,
    FRAME
}
