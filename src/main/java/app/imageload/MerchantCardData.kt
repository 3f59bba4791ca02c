/*
 * Holds what a merchant card displays: name, image, status flags, rating, fee, context message,
 * delivery details, layout info and favorite state. As a data class, its equality and copy span
 * every constructor field.
 */
package app.imageload

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import favorites2.FavoriteContent
import favorites2.FavoriteData
import chat.favorite.ButtonState
import java.util.Locale
import app.model2.DeliveryOption
import app.model2.LayoutInfoModel

/**
 * supportsTracking and locale are private, so callers cannot read them, but they still count in
 * equals, hashCode and copy.
 */
data class MerchantCardData(
    val cardClickAction: CardAction,

    val cardClickAnalytics: CardContentClickAction,

    val name: String,
    val imageResolution: ImageSpec,
    val isClosed: Boolean,
    val isNew: Boolean,
    val isSuperMerchant: Boolean,
    val reviewAverage: Float?,
    val deliveryFee: ImageSource?,
    val contextMessage: ContextMessage?,
    val categoryAndDistanceText: String?,
    val deliveryTimeText: String?,
    val isInactiveState: Boolean,
    private val supportsTracking: LoadState,
    val deliveryMethod: DeliveryOption?,
    val deliveryModeType: DeliveryMode2?,

    private val locale: Locale,

    /**
     * Content description
     */
    val contentDescription: String?,

    /**
     * Layout Info
     */
    val layoutInfo: LayoutInfoModel?,

    val isLayoutInfoEnabled: Boolean,
    val shouldShowAds: Boolean,
    override val favoriteData: FavoriteData,
    override var favoriteButtonState: ButtonState,
) : CardData,
    FavoriteContent {

    /**
     * Returns a new instance instead of assigning the var favoriteButtonState, so the receiver
     * keeps its old button state and all other fields carry over unchanged.
     */
    override fun withFavoriteButtonState(favoriteButtonState: ButtonState): MerchantCardData = copy(
        favoriteButtonState = favoriteButtonState,
    )
}
