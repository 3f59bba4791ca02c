package app.logging2

private const val CONTROL_CHARACTERS = "\u0000"

/**
 * Removes NUL characters from [string]; returns null when nothing is left.
 */
internal fun nullIfEmpty(string: String): String? {
    val sanitizedString = string.replace(CONTROL_CHARACTERS, "")
    return if (sanitizedString.isEmpty()) null else sanitizedString
}
