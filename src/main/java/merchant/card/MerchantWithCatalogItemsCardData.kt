/*
 * Holds immutable display state for a merchant card that shows catalog item images. As a data
 * class it compares by value, so two instances built from the same inputs are equal.
 */
package merchant.card

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.imageload.ContextMessage
import app.imageload.ImageSpec
import app.payment2.ImageUrl
import java.util.Locale

data class MerchantWithCatalogItemsCardData(
    val cardClickAction: CardAction,
    val cardClickAnalytics: CardContentClickAction,
    val name: String?,
    val imageResolution: ImageSpec,
    val isClosed: Boolean,
    val isInactiveState: Boolean,
    val isNew: Boolean,
    val userRating: Float?,
    val category: String?,
    val deliveryText: String,
    val deliveryFeeText: String?,
    val isFreeFee: Boolean,
    val contextMessage: ContextMessage?,
    val catalogItems: List<ImageUrl>,
    val locale: Locale,
    val currencyCode: String,
    val contentDescription:String?
) : CardData
