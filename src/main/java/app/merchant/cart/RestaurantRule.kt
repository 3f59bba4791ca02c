package app.merchant.cart

/**
 * Exposes whether a document is required; RestaurantConfigs implements it.
 */
interface RestaurantRule {
    val isDocumentRequired: Boolean
}
