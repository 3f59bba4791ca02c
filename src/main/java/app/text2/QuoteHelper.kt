/*
 * Trims surrounding double quotes, then wraps in exactly one pair; null gives an empty string.
 */
package app.text2

fun String?.quote(): String {
    val trimmed = this?.trim('"')
    return trimmed?.let { "\"$it\"" } ?: ""
}
