/*
 * Holds text-only card data: a description, an optional suggestion and a content description.
 */
package app.ui.model

data class MerchantMenuRecentWithoutRatingCardContentModel(
    val description: String,
    val suggestion: String?,
    val contentDescription: String
)
