/*
 * A suspending fun interface whose operator invoke lets callers call the instance directly.
 */
package favorite.domain

fun interface SuspendUnitTrigger {

    suspend operator fun invoke()
}
