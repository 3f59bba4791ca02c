/*
 * One carousel entry: display texts, icon, border layout, the action run on tap and its click
 * analytics.
 */
package app.carousel

import app.action.CardAction
import app.action2.CardContentClickAction
import app.payment2.ImageUrl
import app.ui.model.CardLayoutType

data class InfoPosterCarouselItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val iconUrl: ImageUrl,
    val borderMode: CardLayoutType,
    val action: CardAction,
    val cardClickAnalytics: CardContentClickAction,
)
