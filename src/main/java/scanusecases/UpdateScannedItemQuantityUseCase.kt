package scanusecases

import app.cart4.CartRepository

/**
 * Sets the quantity of an item of the Scan and Go cart; a quantity below one removes it.
 */
class UpdateScannedItemQuantityUseCase(private val cartRepository: CartRepository) {
    fun execute(itemId: String, quantity: Int) {
        cartRepository.updateItemQuantity(itemId, quantity)
    }
}
