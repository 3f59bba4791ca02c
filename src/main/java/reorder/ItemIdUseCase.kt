/*
 * Declares a suspending action taking one item identifier, returning nothing.
 */
package reorder

interface ItemIdUseCase {
    suspend operator fun invoke(itemId: String)
}
