/*
 * Flattens one discovery section model into an ordered list of UI cards. An optional header card
 * comes first, followed by the cards produced from each content model, or by a single empty-state
 * placeholder when the section has no cards.
 */
package app.discovery.section

import app.card.core.Card2
import app.card.metadata.CardMetadata
import app.cards.mapping.CardMapper
import app.emptystate.EmptyStateCard
import app.ui.model.DiscoverySectionModel

class DiscoverySectionListMapper(
    private val discoverySectionHeaderModelToUiCardMapper: SectionHeaderToUiMapper,
    private val pririMexModelToUiCardMapper: CardMapper
) : SectionListMapper {
    override fun mapFrom(from: DiscoverySectionModel): List<Card2> {
        val sectionUiList = mutableListOf<Card2>()
        // When present, the header card is added first so it precedes every content card.
        from.header?.let { sectionUiList.add(discoverySectionHeaderModelToUiCardMapper.toUiModel(it, from.id)) }
        if (from.cards.isNotEmpty()) {
            // Each model may map to several cards, so the results are flattened in model order.
            sectionUiList.addAll(from.cards.flatMap { model ->
                pririMexModelToUiCardMapper.mapFrom(model, from.id)
            })
        } else {
            // The placeholder uses id "empty", position 0 and a blank action scheme, and is tied to
            // the section id.
            sectionUiList.add(
                EmptyStateCard(
                    SKELETON, from.id, CardMetadata(
                        contentId = SKELETON,
                        contentPosition = 0,
                        contentActionScheme = ""
                    )
                )
            )
        }
        return sectionUiList
    }

    private companion object {
        const val SKELETON = "empty"
    }
}
