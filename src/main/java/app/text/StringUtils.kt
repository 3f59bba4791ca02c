package app.text

/**
 * Null-safe string helpers.
 */
object StringUtils {

    /**
     * True when both are null or both hold the same text; ignoreCase compares letters regardless
     * of case.
     */
    fun equals(first: String?, second: String?, ignoreCase: Boolean = false): Boolean =
        first.equals(second, ignoreCase)
}
