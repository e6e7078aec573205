package format

import java.util.Locale
import kotlin.math.pow

/** File-size text for the selection bar ("3.4 MB"). */
object Formatter {
    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
     * Formats a byte count with `decimals` fraction digits, starting at unit index `minUnit`
     * (0 = bytes) and moving up while the value is 1024 or more; `suffix` is appended as is.
     */
    @JvmStatic
    fun formatSize(decimals: Int, minUnit: Int, bytes: Long, suffix: String): String {
        var unit = minUnit.coerceIn(0, UNITS.size - 1)
        var value = bytes / 1024.0.pow(unit)
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        val number = if (unit == 0) bytes.toString() else String.format(Locale.getDefault(), "%.${decimals}f", value)
        return "$number ${UNITS[unit]}$suffix"
    }
}
