/*
 * Minimum order card content: an optional minimum price and a required search action.
 */
package card.merchantmenu

import app.card.core.CardData

data class MerchantMenuMinimumOrderCardData(
    val minimumPrice: MinimumPrice?,
    val searchAction: SearchAction
): CardData
