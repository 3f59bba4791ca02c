package app.text

/**
 * True for null, for the empty string and for a string of whitespace only.
 */
fun CharSequence?.isEmptyOrWhitespaces(): Boolean = this == null || isBlank()
