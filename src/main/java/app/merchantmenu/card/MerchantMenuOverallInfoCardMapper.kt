package app.merchantmenu.card

import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.MerchantMenuOverallInfoCardModel
import app.merchant.span.MerchantTitleSpanModel
import app.resources.ids11.MerchantResIds
import app.ui.model.SubtitleModel
import merchantmodel.CardAdsAnalyticsModel
import merchantmodel.MenuItemDiffCallback
import merchantmodel.MerchantTopModel

/**
 * Maps the menu's header card model to its one card: the merchant top view's model (name with its
 * badges, the info row, the logo and its saturation), the action opening the merchant's details
 * and the content description.
 */
class MerchantMenuOverallInfoCardMapper : CardModelMapper<MerchantMenuOverallInfoCardModel> {

    override fun map(from: MerchantMenuOverallInfoCardModel, sectionId: String?): List<Card2> {
        val content = from.contentCard
        val header = MerchantTopModel(
            titleModel = MerchantTitleSpanModel(content.name, content.isSuperRestaurant, content.isNatureFriendly),
            restaurantInfo = when (val subtitle = content.subtitle) {
                is SubtitleModel.Generic -> MenuItemDiffCallback.Message(subtitle.value)
                is SubtitleModel.SubtitleFormattedDistanceModel ->
                    MenuItemDiffCallback.Partial(subtitle.mainCategory, subtitle.distance, subtitle.averagePrice)
            },
            imageModel = content.imageUrl
                ?.let { CardAdsAnalyticsModel.ModelImage(it, MerchantResIds.placeholder, MerchantResIds.placeholder) }
                ?: CardAdsAnalyticsModel.Placeholder(MerchantResIds.placeholder, MerchantResIds.placeholder),
            imageState = content.imageSaturation
        )
        val data = MerchantMenuOverallInfoCardData(content.action, header, content.imageUrl, content.contentDescription)
        return listOf(MerchantMenuOverallInfoCard(from.id, sectionId, data))
    }
}
