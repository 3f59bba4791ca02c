package app.merchant.cart

/**
 * The cart's delivery mode, the merchant's delivery mode under the name the cart callers use.
 */
typealias CartDeliveryMode = MerchantDeliveryMode

/**
 * Parses a mode name as sent by the server; null or unmatched names give UNKNOWN.
 */
fun MerchantDeliveryMode.Companion.fromValue(value: String?): MerchantDeliveryMode = parse(value)
