/*
 * Carries market order settings and supplies the document-required flag for RestaurantRule.
 */
package app.merchant.cart

data class MarketConfigs(val bagItemNoteLength: Int, override val isDocumentRequired: Boolean, val maxItemsPerOrder: Int?) : RestaurantRule
