package app.payment.model

/**
 * What a card tokenization needs: the card, its owner, and the device's payment secret and id
 * sent along with the encrypted card data.
 */
data class CardTokenizationModel(
    val card: PaymentMethod3,
    val userInfo: UserInfo,
    val devicePaymentSecret: String,
    val deviceId: String
)
