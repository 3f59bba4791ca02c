/*
 * Contract for a suspending, argument-less use case that is called like a function.
 */
package velrilix.usecase

interface ClearEmailToken {
    suspend operator fun invoke()
}
