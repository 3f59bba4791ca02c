package util.numeric

fun Long?.isNullOrZero() = this == null || this == 0L

fun Long?.toLongOrZero() = this ?: 0L

// Shortens values from 1000 up to a K/M/B suffix with at most one digit after the separator, e.g. 1500 -> "1,5K".
fun Long.formatCompact(separator: String = ","): String {
    // Values below 1000, including negatives, are returned unchanged as plain digits.
    if (this >= 1_000L) {
        val (factor, suffix) = when {
            this >= 1_000_000_000L -> 9 to "B"
            this >= 1_000_000L -> 6 to "M"
            else -> 3 to "K"
        }

        val rawNumber = toString()
        // Digits above the factor form the head, e.g. 1_234_567 with factor 6 -> "1".
        val head = rawNumber.substring(0, rawNumber.length - factor)
        // Only the single digit after the head is kept, truncated not rounded, e.g. 1999 ->
        // "1,9K"; a zero digit is dropped, so 1050 -> "1K".
        val tailDecimal = rawNumber.substring(rawNumber.length - factor, rawNumber.length - factor + 1).takeIf { it != "0" }

        return buildString {
            append(head)

            if (tailDecimal != null) {
                append(separator)
                append(tailDecimal)
            }

            append(suffix)
        }
    }
    return toString()
}
