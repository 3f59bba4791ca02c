package discovery4

import app.discovery.mapper.DiscoverySectionMapper
import app.ui.model.DiscoverySectionModel
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse
import discovery.SectionHeaderParser

/**
 * Maps one section response to its model: the raw header through the header parser, each raw
 * card through the single-card mapper (cards that can't be read are dropped), and the section id
 * from the response.
 */
internal class DiscoverySectionResponseMapper(
    private val discoverySectionHeaderParserService: SectionHeaderParser,
    private val singleCardMapper: SingleElleNo,
    private val discoverySectionMapper: DiscoverySectionMapper
) : Clock2 {

    override fun mapSection(sectionResponse: DiscoverySectionResponse, baseImageUrl: String): DiscoverySectionModel? {
        val header = sectionResponse.header?.let { discoverySectionHeaderParserService.mapHeader(it, baseImageUrl) }
        val cards = sectionResponse.cards.mapNotNull { card ->
            singleCardMapper.mapCard(card, baseImageUrl, sectionResponse.sectionId)
        }
        return discoverySectionMapper.mapSection(sectionResponse, header, cards)
    }
}
