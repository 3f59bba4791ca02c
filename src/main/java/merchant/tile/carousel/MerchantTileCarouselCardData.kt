/*
 * Holds the carousel's merchant tiles together with a row limit.
 */
package merchant.tile.carousel

import app.card.core.CardData

internal data class MerchantTileCarouselCardData(val rowLimit: Int, val merchants: List<MerchantTileCardData>) : CardData
