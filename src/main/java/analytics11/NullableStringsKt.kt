/*
 * Turns any value, including null, into text, with null giving "None".
 */
package analytics11

fun <T> T.toStringOrNone(): String = this?.toString() ?: "None"
