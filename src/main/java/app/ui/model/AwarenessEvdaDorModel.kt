/*
 * Card data with two required image URLs, while its title, description, content description and
 * availability flag may all be null.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl

data class AwarenessEvdaDorModel(
    val id: String,
    val action: CardAction,
    val contentDescription: String?,
    val title: String?,
    val description: String?,
    val isAvailable: Boolean?,
    val contentImageUrl: ImageUrl,
    val logoImageUrl: ImageUrl,
)
