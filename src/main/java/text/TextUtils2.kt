/*
 * String extension helpers for display text, case conversion, hashing, character filtering and
 * bounded substrings. Several depend on capitalizeWords, which lowercases the text before
 * title-casing each word. humanize and toSnakeCase split camelCase with the same lower-then-upper
 * regex, inserting a space or an underscore.
 */
package text

import org.apache.commons.text.WordUtils
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.Normalizer
import java.util.Locale

fun String.humanize(): String {
    // Example: "userID" becomes "user ID", then capitalizeWords gives "User Id".
    return Regex("([a-z])([A-Z]+)").replace(this, "$1 $2").capitalizeWords()
}

fun String.md5Hex(): String {
    return try {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(this.toByteArray(Charset.forName("UTF-8")))
        // Signum 1 keeps the value positive, and toString(16) drops leading zeros, so the result
        // can be shorter than 32 characters.
        BigInteger(1, digest.digest()).toString(16)
    } catch (e: NoSuchAlgorithmException) {
        ""
    }
}

fun String.parseList(): List<String> {
    val removedBrackets = this.removePrefix("[").removeSuffix("]")
    val removedSpaces = removedBrackets.replace(" ", "")
    val removedQuotes = removedSpaces.replace("\"", "")

    // Example: "[\"a\", \"b\"]" gives ["a", "b"]. Spaces inside items are removed too, and an
    // empty string gives one empty item.
    return removedQuotes.split(",")
}

/**
 * Example: "hello".safeSubstring(-2, 10) clamps to 0..5 and returns "hello". A start past the
 * clamped end returns "".
 */
fun String?.safeSubstring(startIndex: Int, endIndex: Int = this?.length ?: 0): String {
    if (this == null) return ""
    return try {
        val actualStart = if (startIndex < 0) 0 else startIndex
        val actualEnd = if (endIndex > this.length) this.length else endIndex
        if (actualEnd - actualStart < 0) ""
        else substring(actualStart, actualEnd)
    } catch (e: Exception) {
        ""
    }
}

fun String.sha256Hex(): String {
    val bytes = this.toByteArray()
    val sha = MessageDigest.getInstance("SHA-256")
    val hash = sha.digest(bytes)
    val result = StringBuilder()
    // %02x pads each byte to two digits, so the result is always 64 characters long.
    for (b in hash) result.append(String.format("%02x", b))
    return result.toString()
}

fun String.stripAccents():String {
    var normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    // NFD splits an accented letter into its base letter plus a combining mark, and only the marks
    // are removed. Example: "ção" becomes "cao".
    normalized = Regex("\\p{InCombiningDiacriticalMarks}+").replace(normalized, "")
    return normalized
}

fun String.toSnakeCase(): String {
    // Example: "UserId" becomes "User_Id", then "user_id".
    return Regex("([a-z])([A-Z]+)").replace(this, "$1_$2").lowercase(Locale.getDefault())
}

fun String.capitalizeWords(locale: Locale = Locale.getDefault()): String {
    // capitalizeFully, with spaces and line breaks as word delimiters
    return WordUtils.capitalizeFully(this.lowercase(locale), ' ', '\n')
}

fun String.limitWords(count: Int): String {
    // Accented letters are removed before splitting. Double spaces yield empty words that still
    // count toward the limit.
    val args = Regex("[^A-Za-z0-9 ]").replace(this, "").split(" ")
    return args.take(count).joinToString(" ")
}

fun String.onlyNumbers(): String {
    return Regex("[^0-9]").replace(this, "")
}

fun String.spacesToUnderscores(): String {
    val parts = this.split(" ")
    return parts.joinToString("_").lowercase(Locale.getDefault())
}

fun String.replaceChars(oldChar:Char, newChar:Char, ignoreCase:Boolean = false): String {
    // Trimming both before and after replacing also removes spaces that the replacement produces
    // at either end.
    return this.trim().replace(oldChar, newChar, ignoreCase).trim()
}

fun String.underscoresToSpaces(): String {
    val parts = this.split('_')
    // Example: "ORDER_STATUS" becomes "ORDER STATUS", then "Order Status".
    return parts.joinToString(" ").capitalizeWords()
}

fun String.stripSpecialChars(): String {
    // Keeps all whitespace, including line breaks, but removes underscores.
    return Regex("[^0-9a-zA-Z\\s]").replace(this, "")
}
