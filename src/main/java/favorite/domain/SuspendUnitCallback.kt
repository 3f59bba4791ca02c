/*
 * A suspending fun interface; invoke is not an operator, so callers must write invoke() by name.
 */
package favorite.domain

fun interface SuspendUnitCallback{
    
    suspend fun invoke()
}
