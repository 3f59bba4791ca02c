/*
 * Carries a merchant's name and the two flags that decide which icons follow it.
 */
package app.merchant.span

data class MerchantTitleSpanModel(
    val name: String,
    val isSuperRestaurant: Boolean,
    val natureFriendly: Boolean
)
