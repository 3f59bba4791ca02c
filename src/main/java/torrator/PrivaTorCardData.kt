package torrator

import androidx.annotation.DrawableRes
import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.payment2.ImageUrl

/**
 * Content of a mini banner card. All display fields except theme, action and analytics are
 * nullable, so binders must handle absent text and images.
 */
data class PrivaTorCardData(
    /**
     * The description of the image.
     */
    val contentDescription: String?,
    /**
     * The logo image URL.
     */
    val logoUrl: ImageUrl?,
    /**
     * The logo image placeholder.
     */
    @DrawableRes val logoPlaceholder: Int?,
    /**
     * The logo image placeholder on error.
     */
    @DrawableRes val logoError: Int?,
    /**
     * The logo background image URL.
     */
    val logoBackgroundUrl: ImageUrl?,
    /**
     * The primary text content for the card.
     */
    val title: String?,
    /**
     * The additional supporting text.
     */
    val subtitle: String?,
    /**
     * The visual theme of the card.
     */
    val theme: CardTheme,
    /**
     * The action of the card.
     */
    val action: CardAction,
    /**
     * Content click event analytics for the card.
     */
    val cardClickAnalytics: CardContentClickAction
) : CardData
