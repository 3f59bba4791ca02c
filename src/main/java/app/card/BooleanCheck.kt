/*
 * Functional interface, so a Boolean-returning lambda can be invoked like a function call.
 */
package app.card

fun interface BooleanCheck {
    operator fun invoke(): Boolean
}
