package app.groceries.merchant

import app.cart4.CartRepository

/**
 * The merchant of the current Scan and Go session: the store whose items are being scanned.
 */
class Configuration2(private val cartRepository: CartRepository) {
    operator fun invoke(): String = cartRepository.merchantId
}
