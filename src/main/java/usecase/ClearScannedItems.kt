package usecase

import app.cart4.CartRepository

/**
 * Empties the Scan and Go cart.
 */
class ClearScannedItems(private val cartRepository: CartRepository) {
    operator fun invoke() {
        cartRepository.clear()
    }
}
