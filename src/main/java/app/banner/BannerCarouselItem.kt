/*
 * Holds the data for one banner carousel card: an image URL with optional placeholder and error
 * drawables, an optional content description, the action to run, and the click analytics value.
 */
package app.banner

import androidx.annotation.DrawableRes
import app.action.CardAction
import app.action2.CardContentClickAction
import app.payment2.ImageUrl

data class BannerCarouselItem(
    val id: String,
    val title: String,
    val imgUrl: ImageUrl,
    @DrawableRes val imgPlaceHolder: Int?,
    @DrawableRes val imgError: Int?,
    val contentDescription: String?,
    val action: CardAction,
    val cardClickAnalytics: CardContentClickAction
)
