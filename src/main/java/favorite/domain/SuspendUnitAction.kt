/*
 * Declares a suspending no-argument action; invoke lacks operator, so callers must write invoke()
 * by name.
 */
package favorite.domain

interface SuspendUnitAction {

    suspend fun invoke()
}
