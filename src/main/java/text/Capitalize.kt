package text

/**
 * Upper-cases the first character only, e.g. "visa **** 1234" -> "Visa **** 1234".
 */
fun String.capitalize(): String = replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
