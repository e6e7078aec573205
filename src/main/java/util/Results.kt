package util

/** Helpers for the Result values a continuation is resumed with. */
object Results {
    /** Throws the exception of a failed Result; any other value passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result<*>) {
            result.exceptionOrNull()?.let { throw it }
        }
    }
}
