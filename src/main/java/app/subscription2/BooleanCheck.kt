/*
 * Contract for a parameterless check, called like a function, returning a Boolean.
 */
package app.subscription2

interface BooleanCheck {
    operator fun invoke(): Boolean
}
