package paymentmapper

import app.payment.model.PaymentMethod3

/**
 * The label a removed card is reported under: the id of its first brand, or null when the card has
 * no brand.
 */
fun PaymentMethod3.CardModel.toPaymentLabel(): String? = brands.firstOrNull()?.id
