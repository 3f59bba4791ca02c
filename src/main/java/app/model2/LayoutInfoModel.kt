/*
 * Holds optional display details: an icon image URL and a text color kept as a string.
 */
package app.model2

import app.payment2.ImageUrl

data class LayoutInfoModel(
    val iconUrl: ImageUrl?,
    val textColor: String?
)
