/*
 * Carries what a menu item list card shows as CardData: name, optional description and image,
 * pricing, optional tags, portion size and round icons, plus the click action and a separate
 * analytics event.
 */
package merchant.menu.card

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.payment2.ImageUrl
import dish.ui.RoundIconUiModel

data class MerchantMenuItemListCardData(
    val id: String,
    val name: String,
    val description: String?,
    val imageUrl: ImageUrl?,
    val price: Pricing,
    val clickAction: CardAction,
    val cardClickAnalytics: CardContentClickAction,
    val highlightTag: Tag?,
    val portionSize: DishPortionSizeUiModel?,
    val roundIcons: List<RoundIconUiModel>?,
    val promotionalTag: Tag?,
    val contentDescription: String,
) : CardData
