/*
 * Four independent boolean flags classifying a merchant; no combination is enforced.
 */
package app.merchant.cart

class MerchantTypeFlags(
    val isSuperRestaurant: Boolean,
    val isMarket: Boolean,
    val isNewMerchant: Boolean,
    val isGourmet: Boolean
)
