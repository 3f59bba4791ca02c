/*
 * Converts the recent-menu card model into a one-element list of displayable cards. The card
 * carries the model id, the section id unchanged (it may be null) and content data rebuilt field
 * for field from the model's content.
 */
package app.discovery.merchantmenu

import app.cards.mapping.CardModelMapper
import app.card.core.Card
import app.merchantmenu.MerchantMenuRecentWithoutRatingCard
import app.merchantmenu.MerchantMenuRecentWithoutRatingCardData
import app.ui.model.MerchantMenuRecentWithoutRatingCardContentModel
import app.cards.model.MerchantMenuRecentWithoutRatingCardModel

class MerchantMenuRecentSectionMapper : CardModelMapper<MerchantMenuRecentWithoutRatingCardModel> {
    override fun map(from: MerchantMenuRecentWithoutRatingCardModel, sectionId: String?): List<Card> {
        return listOf(MerchantMenuRecentWithoutRatingCard(from.id, sectionId, from.content.toContentData()))
    }

    /**
     * A field-for-field copy from the UI content model into the card data type that
     * MerchantMenuRecentViewHolder casts to and reads.
     */
    private fun MerchantMenuRecentWithoutRatingCardContentModel.toContentData() = MerchantMenuRecentWithoutRatingCardData(
        description = description,
        suggestion = suggestion,
        contentDescription = contentDescription
    )
}
