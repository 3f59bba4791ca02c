/*
 * Holds one merchant tab's id, name, optional logo and delivery-time text.
 */
package pagemodel

import app.payment2.ImageUrl

data class ComparatorTabsUiModel(
    val merchantUuid: String,
    val name:String,
    val logoUrl: ImageUrl?,
    val deliveryTimeText:String
)
