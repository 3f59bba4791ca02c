package text

private val WHITESPACE_RUN = Regex("\\s+")

/**
 * Trims the text and collapses each run of whitespace into one space, for text shown as given.
 */
fun String.sanitize(): String {
    return WHITESPACE_RUN.replace(trim(), " ")
}

/**
 * Sanitized text with each word capitalized, for names stored in any case ("SAO PAULO" shows as
 * "Sao Paulo").
 */
fun String.normalize(): String {
    return sanitize().capitalizeWords()
}

/**
 * Sanitized text, or null when nothing is left of it, for optional values such as a city.
 */
fun String.cleanOrNull(): String? = sanitize().ifEmpty { null }
