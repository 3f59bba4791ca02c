/*
 * Optional icon URL and text color string used to style a card's layout.
 */
package app.grocery.card

import app.payment2.ImageUrl

data class LayoutInfoData(
    val iconUrl: ImageUrl?,
    val textColor: String?
)
