package app.merchant.cart

/**
 * The delivery mode a cart or menu asks for, the merchant's delivery mode under the name this package's callers use.
 */
typealias DeliveryMode = MerchantDeliveryMode
