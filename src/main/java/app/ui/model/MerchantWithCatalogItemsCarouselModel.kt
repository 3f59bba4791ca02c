/*
 * Immutable carousel entry with required merchant and catalog item images, while the merchant
 * name, id and favourite flag may be null.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl

data class MerchantWithCatalogItemsCarouselModel(
    val id: String,
    val action: CardAction,
    val contentDescription: String?,

    val isMerchantAvailable: Boolean,
    val merchantImageUrl: ImageUrl,
    val catalogItemImageUrl: ImageUrl,

    val merchantName: String?,
    val merchantId: String?,
    val isFavorite: Boolean?
)
