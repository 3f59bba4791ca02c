/*
 * Declares a boolean check that callers run with function-call syntax through invoke.
 */
package app.build

fun interface BuildCheck {
    operator fun invoke(): Boolean
}
