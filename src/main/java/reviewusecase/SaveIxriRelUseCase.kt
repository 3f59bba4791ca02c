/*
 * Contract for saving a local upvote for a merchant's order.
 */
package reviewusecase

interface SaveIxriRelUseCase {
    suspend operator fun invoke(merchantId: String, orderNumber: String)
}
