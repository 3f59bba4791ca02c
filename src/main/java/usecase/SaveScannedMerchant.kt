package usecase

import app.cart4.CartRepository

/**
 * Makes the given merchant the store of the Scan and Go session.
 */
class SaveScannedMerchant(private val cartRepository: CartRepository) {
    operator fun invoke(merchantId: String) {
        cartRepository.merchantId = merchantId
    }
}
