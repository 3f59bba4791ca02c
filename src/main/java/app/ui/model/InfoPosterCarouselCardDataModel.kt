/*
 * Immutable data for one info poster carousel card: texts, icon, layout type and action.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl

data class InfoPosterCarouselCardDataModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val iconUrl: ImageUrl,
    val borderMode: CardLayoutType,
    val action: CardAction
)
