/*
 * Declares a suspending callable that takes no arguments, returns nothing and is invoked like a
 * function.
 */
package app.common.functions

interface SuspendAction {
    suspend operator fun invoke()
}
