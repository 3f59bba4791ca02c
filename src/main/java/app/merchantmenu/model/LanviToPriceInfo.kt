package app.merchantmenu.model

import android.text.SpannedString

/**
 * The merchant's price line for the menu: minimum order and delivery fee, already styled.
 */
data class LanviToPriceInfo(
    val priceText: SpannedString
)
