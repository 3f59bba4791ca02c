/*
 * Immutable data for one button carousel item: a required action, id and image, with optional
 * texts.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl

data class ActionUIButtonCarouselItemDataModel(
    val id: String,
    val action: CardAction,
    val imageUrl: ImageUrl,
    val title: String?,
    val subtitle: String?,
    val contentDescription: String?
)
