/*
 * Turns any value into text: null gives "None", and anything else gives its toString().
 */
package app.text

fun <T> T.stringOrNone(): String = this?.toString() ?: "None"
