package scanusecases

import app.cart4.CartRepository
import scanneditem.ScannedItemModel

/**
 * The items of the Scan and Go cart, newest first.
 */
class GetScannedItemsUseCase(private val cartRepository: CartRepository) {
    operator fun invoke(): List<ScannedItemModel> = cartRepository.items
}
