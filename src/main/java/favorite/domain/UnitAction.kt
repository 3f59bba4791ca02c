/*
 * A synchronous fun interface with no arguments, called directly through its operator invoke.
 */
package favorite.domain

fun interface UnitAction {

    operator fun invoke()
}
