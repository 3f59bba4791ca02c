package app.merchant.cart

/**
 * The name that a menu's delivery method model gives the merchant's delivery mode.
 */
typealias DeliveryMode2 = MerchantDeliveryMode
