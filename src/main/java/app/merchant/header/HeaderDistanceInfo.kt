package app.merchant.header

/**
 * The header's distance line: the distance to the merchant, its price range and its category.
 */
data class HeaderDistanceInfo(
    val distance: Double,
    val priceRange: Int,
    val category: String
)
