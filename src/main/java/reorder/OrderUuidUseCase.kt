/*
 * Declares a suspending action taking one order UUID, returning nothing.
 */
package reorder

interface OrderUuidUseCase {
    suspend operator fun invoke(orderUuid: String)
}
