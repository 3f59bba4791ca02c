package discovery4

import app.block.SectionWidget
import app.card.core.StatefulCard
import app.discovery.section.SectionHeaderUiMapper
import app.injection.singleton.DiscoverySectionModel
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse

/**
 * Maps one section response straight to its UI model: the raw header to a header card and each
 * raw card to the UI cards it stands for, all tied to the section id.
 */
class DiscoverySectionDetailsResponseParser(
    private val discoverySectionHeaderUiMapper: SectionHeaderUiMapper,
    private val cardListMapper: CardListMapping
) : SectionDetailsResponseParser {

    override fun parse(sectionResponse: DiscoverySectionResponse, baseImageUrl: String): DiscoverySectionModel {
        val sectionId = sectionResponse.sectionId
        return DiscoverySectionModel(
            id = sectionId,
            header = sectionResponse.header?.let { discoverySectionHeaderUiMapper.mapHeader(it, baseImageUrl, sectionId) },
            cards = sectionResponse.cards.flatMap { card -> cardListMapper.mapCards(card, baseImageUrl, sectionId) }
        )
    }

    /**
     * The block keeps only the cards that hold dynamic data; a section whose header and cards
     * hold none gives null.
     */
    override fun mapBlock(sectionResponse: DiscoverySectionResponse, baseImageUrl: String): SectionWidget? {
        val section = parse(sectionResponse, baseImageUrl)
        val header = section.header as? StatefulCard
        val cards = section.cards.filterIsInstance<StatefulCard>()
        return if (header == null && cards.isEmpty()) null else SectionWidget(section.id, header, cards)
    }
}
