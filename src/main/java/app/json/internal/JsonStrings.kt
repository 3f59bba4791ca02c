/*
 * Writes a string as a quoted JSON literal. Quotes, backslashes and control characters are
 * replaced using tables indexed by character code, and unescaped text is copied between them in
 * runs.
 */
package app.json.internal

private val unicodeCharMappings: Array<String?> = arrayOfNulls<String>(93).apply {
    for (c in 0..0x1f) {
        this[c] = "\\u" + hexDigit(c shr 12) + hexDigit(c shr 8) + hexDigit(c shr 4) + hexDigit(c)
    }
    this['"'.code] = "\\\""
    this['\\'.code] = "\\\\"
    this['\t'.code] = "\\t"
    this['\b'.code] = "\\b"
    this['\n'.code] = "\\n"
    this['\r'.code] = "\\r"
    this[0x0c] = "\\f"
}

/**
 * Only this array's size is read by printQuoted, as the upper bound for table lookups.
 */
private val escapeCharMapped: ByteArray = ByteArray(93).apply {
    for (c in 0..0x1f) {
        this[c] = 1
    }
    this['"'.code] = '"'.code.toByte()
    this['\\'.code] = '\\'.code.toByte()
    this['\t'.code] = 't'.code.toByte()
    this['\b'.code] = 'b'.code.toByte()
    this['\n'.code] = 'n'.code.toByte()
    this['\r'.code] = 'r'.code.toByte()
    this[0x0c] = 'f'.code.toByte()
}

/**
 * Uses just the low four bits, so 11 gives 'b' and 0x1b gives 'b' as well.
 */
private fun hexDigit(i: Int): Char {
    val d = i and 0xf
    return (if (d < 10) d + '0'.code else d - 10 + 'a'.code).toChar()
}

/**
 * For "a\"b", it appends "a", then the escaped quote, then "b". When nothing needs escaping,
 * lastPos stays 0 and the whole value is appended at once.
 */
internal fun StringBuilder.printQuoted(value: String) {
    append('"')

    var lastPos = 0
    value.forEachIndexed { i, c ->
        if (c < escapeCharMapped.size.toChar() && unicodeCharMappings[c.code] != null) {
            append(value, lastPos, i)
            append(unicodeCharMappings[c.code])
            lastPos = i + 1
        }
    }
    if (lastPos != 0) {
        append(value, lastPos, value.length)
    } else {
        append(value)
    }
    append('"')
}

/**
 * The match ignores case, so "TRUE" gives true, while "yes" or "" give null.
 */
public fun String.toBooleanStrictOrNull(): Boolean? = when {
    equals("true", ignoreCase = true) -> true
    equals("false", ignoreCase = true) -> false
    else -> null
}
