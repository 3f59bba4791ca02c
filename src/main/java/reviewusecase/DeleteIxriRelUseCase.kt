/*
 * Contract for deleting an order's local upvote by order number.
 */
package reviewusecase

interface DeleteIxriRelUseCase {
    suspend operator fun invoke(orderNumber: String)
}
