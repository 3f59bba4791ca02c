/*
 * Closed set of gift screen events. One sets up the screen with ids, name and message; the other
 * two ask to save or clear the gift for a merchant and cart.
 */
package gift

sealed class GiftScreenEvent {
    data class InitGiftScreen(
        val merchantId: String,
        val cartId: String,
        val name: String?,
        val message: String?
    ) : GiftScreenEvent()

    data class EmitSaveGiftEvent(val merchantId: String, val cartId: String) : GiftScreenEvent()

    data class EmitClearGiftEvent(val merchantId: String, val cartId: String) : GiftScreenEvent()
}
