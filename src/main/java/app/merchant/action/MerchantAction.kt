/*
 * Merchant action kinds, each paired with a fixed lowercase string held in value.
 */
package app.merchant.action

enum class MerchantAction(val value:String) {
    WAITING("waiting"),
    LOVE_RESTAURANT("love_restaurant")
}
