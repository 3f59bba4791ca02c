/*
 * Holds the data for one catalog item card that supports quick add, combining display fields,
 * pricing, the click action and its analytics.
 */
package app.catalog

import app.action.CardAction
import app.card.core.CardData
import app.action2.CardContentClickAction
import app.cards.model.CatalogItemQuickAddItemMetadataModel
import app.cards.model.ContextMessageItemModel
import app.payment2.ImageUrl
import merchant.menu.card.Pricing
import app.quickadd.QuickAddContent

/**
 * Only quantity is mutable; it defaults to null and, as a constructor property, is part of equals,
 * hashCode and copy, so changing it changes equality.
 */
data class CatalogItemQuickAddCardData(
    val id: String,
    val name: String,
    val action: CardAction,
    val itemImageUrl: ImageUrl?,
    val description: String?,
    val merchantUUID: String?,
    val pricing: Pricing,
    val colorTheme: String?,
    val tagImageUrl: ImageUrl?,
    val available: Boolean?,
    val cardClickAnalytics: CardContentClickAction,
    val discountPercentage: String?,
    val itemMetadata: CatalogItemQuickAddItemMetadataModel,
    val contextMessage: ContextMessageItemModel?,
    override var quantity: Int? = null,
) : CardData, QuickAddContent
