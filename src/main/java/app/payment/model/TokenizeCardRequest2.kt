package app.payment.model

/**
 * What is needed to tokenize and save a card: the buyer, the card itself and, when an existing
 * card is being revalidated, the url to revalidate it at (null on a first save).
 */
data class TokenizeCardRequest2(
    val userInfo: UserInfo,
    val revalidationUrl: String?,
    val paymentMethod: PaymentMethod3.CardModel,
    val invalidateCardTokenEnabled: Boolean
)
