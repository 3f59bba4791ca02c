package app.payment

/**
 * Value and currency to be paid by this buyer
 *
 * @property value Buyer's money to be charged
 * @property currency Currency to be paid
 */
data class QrCodeCheckoutAmountParamModel(
    val value: Long,
    val currency: String
)
