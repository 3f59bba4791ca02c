package checkout.gift

import app.checkout.usecase2.UpdateCheckoutHandler

/**
 * Update customer personal gift message
 */
interface SetGift {
    /**
     * Name and message are passed as given, so empty strings are stored too.
     */
    suspend fun setGift(updateCheckoutHandler: UpdateCheckoutHandler, name: String?, message: String?)
}
