package app.cards.model

import app.merchantmenu.model.LanviToPriceInfo

/**
 * The price summary card: its fixed card id and the price line it shows.
 */
data class LanviToPriceInfoCardModel(
    val id: String,
    val content: LanviToPriceInfo
)
