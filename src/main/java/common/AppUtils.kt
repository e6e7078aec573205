package common

import android.content.Context
import app.util2.Logger

/** App-wide helpers: the application context (set at start-up) and logging. */
object AppUtils {
    /** The application context, or null before start-up. */
    @JvmStatic
    val context: Context?
        get() = Logger.context

    @JvmStatic
    fun logD(owner: Any?, message: String) = Logger.debug(owner, message)

    @JvmStatic
    fun logW(owner: Any?, message: String) = Logger.warn(owner, message)
}
