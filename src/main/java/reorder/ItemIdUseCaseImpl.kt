/*
 * Forwards the given item id to the order API's removeItem call.
 */
package reorder

import app.order.OrderApi2

class ItemIdUseCaseImpl(
    private val reorderRepository: OrderApi2
) : ItemIdUseCase {
    override suspend fun invoke(itemId: String) {
        reorderRepository.removeItem(itemId = itemId)
    }
}
