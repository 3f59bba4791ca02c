/*
 * Combines an optional minimum price, null when absent, with a required search option.
 */
package app.merchantmenu.model

data class MerchantMenuMinimumOrderContentModel(
    val minimumPrice: MinimumPriceModel?,
    val searchOption: SearchOptionModel
)
