/*
 * Converts a CatalogResponse into PageContent by handing the section list to SectionResponseParser
 * and copying the page id across. A missing base image URL becomes an empty string, and that one
 * value goes both to the parser and into the result.
 */
package app.settings2

import br.com.miretec.ixreto.data.remote.reponse.CatalogResponse
import app.page.PageContent
import discovery4.SectionResponseParser

class CatalogResponseMapper(
    private val sectionParser: SectionResponseParser
) : CatalogMapper {
    override fun map(response: CatalogResponse): PageContent {
        val imageUrl = response.baseImageUrl.orEmpty()

        val sections = sectionParser.mapSections(
            sectionList = response.sections,
            baseImageUrl = imageUrl
        )

        return PageContent(
            pageId = response.id,
            baseImageUrl = imageUrl,
            sections = sections
        )
    }
}
