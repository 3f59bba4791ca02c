/*
 * Declares a synchronous call with no arguments that returns a Boolean.
 */
package favorite.domain

internal interface BooleanAction {

    operator fun invoke(): Boolean
}
