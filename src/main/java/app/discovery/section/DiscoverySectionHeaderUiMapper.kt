/*
 * Turns a raw header object into a UI card in two steps. The parser first builds a header model
 * from the object and the image base URL, and the section mapper then converts that model; a null
 * parse result yields null.
 */
package app.discovery.section

import app.card.core.Card2
import discovery.SectionHeaderParser
import app.filter5.HeaderModel2

class DiscoverySectionHeaderUiMapper(
    private val discoverySectionHeaderParserService: SectionHeaderParser,
    private val discoverySectionHeaderModelToUiCardMapper: SectionHeaderToUiMapper
) : SectionHeaderUiMapper {
    override fun mapHeader(header: Any, baseImageUrl: String, sectionId: String): Card2? {
        return discoverySectionHeaderParserService.mapHeader(header, baseImageUrl)?.let { headerModel: HeaderModel2 ->
            discoverySectionHeaderModelToUiCardMapper.toUiModel(headerModel, sectionId)
        }
    }
}
