/*
 * Carries a merchant menu info card's name, subtitle, optional image, two boolean flags, image
 * saturation, content description and tap action.
 */
package app.ui.model

import app.action.CardAction
import app.payment2.ImageUrl

data class MerchantMenuOverallInfoContentCardModel(
    val action: CardAction,
    val name: String,
    val subtitle: SubtitleModel,
    val imageUrl: ImageUrl?,
    val isSuperRestaurant: Boolean,
    val isNatureFriendly: Boolean,
    val contentDescription: String,
    val imageSaturation: ImageSaturation
)
