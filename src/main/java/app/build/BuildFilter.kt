/*
 * Declares a boolean filter, invoked like a function with no arguments.
 */
package app.build

fun interface BuildFilter {
    operator fun invoke(): Boolean
}
