package textformat

/**
 * The text, or an empty string for none.
 */
fun nullToEmpty(text: String?): String = text ?: ""
