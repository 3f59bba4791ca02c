/*
 * Function interface supplying a list of strings, so instances are called like functions.
 */
package app.functions

fun interface StringListSupplier {
    operator fun invoke(): List<String>
}
