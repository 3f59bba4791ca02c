package payment2

import app.payment.model.PaymentMethod3

/**
 * Id of the card's brand icon: the first brand the card carries, or null when it has none.
 */
fun PaymentMethod3.CardModel.brandIconId(): String? = brands.firstOrNull()?.id

/**
 * First line of the card details: the brand name, e.g. "Visa".
 */
fun PaymentMethod3.CardModel.primaryCardInfo(): String? = brands.firstOrNull()?.description

/**
 * Second line of the card details: the last four digits, masked, e.g. "•••• 1234". The stored
 * lastFourDigits is used when present, else the end of the card number.
 */
fun PaymentMethod3.CardModel.secondaryCardInfo(): String? =
    (lastFourDigits ?: data.number.takeLast(4)).takeIf { it.isNotEmpty() }?.let { "•••• $it" }
