package discovery4

import app.checkout.factory3.ResponseWithIdParser
import app.factory.sync.ErrorLogger
import app.json.converter.JsonConverter
import app.ui.model.DiscoverySectionModel
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse

/**
 * Reads each untyped section as a DiscoverySectionResponse and maps it to its model. Sections that
 * can't be read are logged under the id found in the raw value and dropped; the others keep their
 * order.
 */
internal class DiscoverySectionResponseParser(
    private val moshiConverter: JsonConverter,
    private val responseWithIdParserService: ResponseWithIdParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val discoverySectionResponseMapper: Clock2
) : SectionResponseParser {

    private fun logParseFailure(section: Any, throwable: Throwable) {
        val id = responseWithIdParserService.extractId(section)
        dynamicContentInvalidParamsStorage.addSectionError(id, throwable)
    }

    override fun mapSections(sectionList: List<Any>, baseImageUrl: String): List<DiscoverySectionModel> =
        sectionList.mapNotNull { section ->
            moshiConverter.fromJsonValue(section, DiscoverySectionResponse::class.java) { throwable ->
                logParseFailure(section, throwable)
            }?.let { sectionResponse -> discoverySectionResponseMapper.mapSection(sectionResponse, baseImageUrl) }
        }
}
