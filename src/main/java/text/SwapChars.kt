package text

/**
 * Swaps every [first] with [second] and every [second] with [first], e.g. "1,234.56" -> "1.234,56".
 */
fun String.swapChars(first: Char, second: Char): String = map {
    when (it) {
        first -> second
        second -> first
        else -> it
    }
}.joinToString("")
