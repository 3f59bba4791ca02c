package mimera

/**
 * Opens the call-the-restaurant screen for an order, given the merchant's phone number.
 */
interface MimeRaNavigator {
    fun openMimeRa(orderUuid: String, merchantPhoneNumber: String)
}
