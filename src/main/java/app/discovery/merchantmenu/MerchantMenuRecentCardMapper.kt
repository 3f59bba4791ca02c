/*
 * Turns a recent-menu card response without a rating into its card model. It copies the response
 * id, plus the description, suggestion and accessibility text from the response data, into a
 * content model. MerchantMenuRecentSectionMapper later turns that model into a displayable card.
 */
package app.discovery.merchantmenu

import app.base.ItemSummary
import app.cards.model.MerchantMenuRecentWithoutRatingCardModel
import app.card.mapping.CardResponseMapper
import app.ui.model.MerchantMenuRecentWithoutRatingCardContentModel
import br.com.miretec.nortalin.data.response.card.MerchantMenuRecentWithoutRatingCardResponse

class MerchantMenuRecentCardMapper : CardResponseMapper<MerchantMenuRecentWithoutRatingCardResponse> {
    override fun mapCard(
        cardResponse: MerchantMenuRecentWithoutRatingCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): ItemSummary {
        return MerchantMenuRecentWithoutRatingCardModel(
            id = cardResponse.id,
            content = cardResponse.data.run {
                MerchantMenuRecentWithoutRatingCardContentModel(
                    description = withoutRatingDescription,
                    suggestion = withoutRatingSuggestion,
                    contentDescription = contentDescription
                )
            }
        )
    }
}
