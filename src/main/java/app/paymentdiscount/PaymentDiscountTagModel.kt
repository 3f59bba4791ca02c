package app.paymentdiscount

/**
 * The checkout discount tag of the selected voucher: the payment methods, card brands and issuing
 * banks it accepts, the method offered when adding a card, and the title shown over the payments.
 */
data class PaymentDiscountTagModel(
    val acceptedPaymentMethods: List<String>,
    val acceptedCardBrands: List<String>,
    val acceptedIssuingBanks: List<String>,
    val addCardAcceptedPaymentMethod: String,
    val paymentMethodTitle: String
)
