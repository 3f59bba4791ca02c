/*
 * Turns one list card model into a flat list of display cards: an optional header card first, then
 * one item card per banner, kept in banner order. Each item card carries both its banner data and
 * a click analytics action built from the banner's position, the list card id and the section id.
 */
package discovery.cards.banner

import app.action2.CardContentClickAction
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.MelriNorListCardModel
import app.ui.model.ImageActionModel
import app.pririmex.ListCardHeaderMapper
import melrinor.MelriNorListItemCard
import melrinor.MelriNorListItemCardData

internal class ListCardUiMapper(
    private val listCardHeaderModelToUiMapper: ListCardHeaderMapper
) : CardModelMapper<MelriNorListCardModel> {

    override fun map(from: MelriNorListCardModel, sectionId: String?): List<Card2> =
        buildList {
            // The header card is added only when the model has a header and the header mapper
            // returns non-null; otherwise the list starts with the first banner.
            from.header?.let { headerCardData ->
                listCardHeaderModelToUiMapper.map(from.id, sectionId, headerCardData, from.contentDescription)?.let(::add)
            }
            // position is the zero-based index within banners alone, so with a header present the
            // banner at position 0 is the second card in the output.
            addAll(from.banners.mapIndexed { position, item -> item.toCardModel(from, sectionId, position) })
        }

    private fun ImageActionModel.ImageOnly.toCardModel(
        from: MelriNorListCardModel,
        sectionId: String?,
        position: Int
    ): MelriNorListItemCard {
        val bannerItemData = toBannerModel(from, sectionId, position)
        return MelriNorListItemCard(id, bannerItemData, sectionId, from.id)
    }

    /**
     * A null sectionId becomes an empty string in the analytics action.
     */
    private fun ImageActionModel.ImageOnly.toBannerModel(
        from: MelriNorListCardModel,
        sectionId: String?,
        position: Int
    ) =
        MelriNorListItemCardData(
            id = id,
            imgUrl = imageUrl,
            contentDescription = contentDescription,
            action = action,
            cardClickAnalytics = CardContentClickAction(id, from.id, sectionId.orEmpty(), position, action.actionType)
        )
}
