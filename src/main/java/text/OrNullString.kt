package text

/**
 * The string itself, or the text "null" when it is null, so a log entry always has a value.
 */
fun String?.orNullString(): String = this ?: "null"
