/*
 * Builds the menu search model from a response and hands section conversion to the parser.
 */
package app.config

import discovery4.SectionResponseParser
import br.com.miretec.merchant.menu.search.data.remote.response.MerchantMenuSearchResponse
import merchantmenu.MerchantMenuSearchModel

internal class MerchantMenuSearchResponseMapper(private val sectionResponseParserService: SectionResponseParser) : MerchantMenuSearchMapper {
    override fun map(response: MerchantMenuSearchResponse): MerchantMenuSearchModel {
        // A null base image URL becomes empty, and that same value goes both into the model and to
        // the parser.
        val baseImageUrl = response.baseImageUrl.orEmpty()
        return MerchantMenuSearchModel(response.id, baseImageUrl, sectionResponseParserService.mapSections(response.sections, baseImageUrl))
    }
}
