/*
 * Parses a section response with a base image URL in two ways: mapBlock may return null, while
 * parse always returns a DiscoverySectionModel.
 */
package discovery4

import app.block.SectionWidget
import app.injection.singleton.DiscoverySectionModel
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse

interface SectionDetailsResponseParser {
    fun mapBlock(sectionResponse: DiscoverySectionResponse, baseImageUrl: String): SectionWidget?

    fun parse(sectionResponse: DiscoverySectionResponse, baseImageUrl: String): DiscoverySectionModel
}
