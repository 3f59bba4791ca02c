/*
 * Converts a string to title case: the first non-whitespace character of each word is uppercased
 * and the rest are lowercased. Whitespace is kept as is, and a null receiver yields "".
 */
package com.normemex.android.core.commons.extensions

fun String?.toCamelCase(): String {
    if (this == null) {
        return ""
    }
    val sb = StringBuilder(this)
    var capitalize = true

    // Example: "  hELLO   wORLD" gives "  Hello   World". A run of whitespace keeps capitalize set
    // until the next non-space character.
    for (i in 0..sb.length - 1) {
        val c = sb[i]
        if (capitalize) {
            if (Character.isWhitespace(c)) {
                //no need to capitalize
            } else {
                sb.setCharAt(i, Character.toUpperCase(c))
                capitalize = false
            }
        } else {
            if (Character.isWhitespace(c)) {
                capitalize = true
            } else {
                sb.setCharAt(i, Character.toLowerCase(c))
            }
        }
    }
    return sb.toString()
}
