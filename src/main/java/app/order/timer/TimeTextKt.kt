/*
 * Turns a null string into the text "00", otherwise returns it.
 */
package app.order.timer

fun String?.orZero(): String = orDefaultText()

private fun String?.orDefaultText(): String =
        this ?: "00"
