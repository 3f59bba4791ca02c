/*
 * Holds the display data for one item card; price, discount, currency and color theme are nullable
 * strings.
 */
package app.belmevo

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.payment2.ImageUrl

/**
 * Implements CardData, and all fields are read-only vals, so an updated card needs copy().
 */
data class BelmeVoItemCardData(
    val id: String,
    val action: CardAction,
    val imageUrl: ImageUrl?,
    val subTitle: String,
    val title: String,
    val originalUnitPrice: String?,
    val discountPercentage: String?,
    val unitPrice: String?,
    val currency: String?,
    val colorTheme: String?,
    val cardClickAnalytics: CardContentClickAction
) : CardData
