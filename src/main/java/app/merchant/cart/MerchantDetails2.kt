package app.merchant.cart

/**
 * The items a user ordered before at one merchant.
 */
data class MerchantDetails2(
    val menuItems: List<MenuItem2>
)
