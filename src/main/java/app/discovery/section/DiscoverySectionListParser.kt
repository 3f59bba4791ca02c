/*
 * Converts raw section values into discovery section models. Each non-null value is decoded to a
 * response object, parsed with the image base URL, and kept only if it has cards. Decoding errors
 * are logged under the id extracted from the raw value, and empty sections are logged at Info
 * severity.
 */
package app.discovery.section

import app.checkout.factory3.ResponseWithIdParser
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.injection.singleton.DiscoverySectionMapper
import app.injection.singleton.DiscoverySectionModel
import app.json.converter.JsonConverter
import br.com.miretec.nortalin.data.response.section.DiscoverySectionResponse
import domain.errors.SectionEmptyException
import discovery4.SectionDetailsResponseParser

class DiscoverySectionListParser(
    private val moshiConverter: JsonConverter,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val responseWithIdParserService: ResponseWithIdParser,
    private val sectionDetailsResponseParserUIService: SectionDetailsResponseParser
) : DiscoverySectionMapper {

    /**
     * Logs a decode failure keyed by the id pulled from the raw value, because no parsed model
     * exists yet.
     */
    private fun logParseFailure(it: Any, throwable: Throwable) {
        val id = responseWithIdParserService.extractId(it)
        dynamicContentInvalidParamsStorage.addSectionError(id, throwable)
    }

    private fun logSectionInfo(section: DiscoverySectionModel) {
        dynamicContentInvalidParamsStorage.addSectionError(
            entryId = section.id,
            throwable = SectionEmptyException,
            level = Severity.Info
        )
    }

    /**
     * Null entries are dropped first, and a null from decoding or parsing also drops that entry,
     * so the result can be shorter than the input.
     */
    override fun buildSections(
        sectionList: List<Any?>,
        baseImageUrl: String
    ): List<DiscoverySectionModel> = sectionList.filterNotNull().mapNotNull { section ->
        moshiConverter.fromJsonValue(
            section,
            DiscoverySectionResponse::class.java,
            onError = { throwable ->
                logParseFailure(section, throwable)
            }
        )?.let { discoverySectionResponse -> sectionDetailsResponseParserUIService.parse(discoverySectionResponse, baseImageUrl) }
            ?.let { uiModel ->
                val isSectionEmpty = isSectionEmpty(uiModel)
                // This runs for empty parsed sections only, with Info severity, before the empty check
                // decides whether the section is kept.
                if (isSectionEmpty) logSectionInfo(uiModel)
                if (isSectionEmpty) null else uiModel
            }
    }

    /**
     * A section counts as empty by its card list alone, so a header by itself does not keep it.
     */
    private fun isSectionEmpty(ui: DiscoverySectionModel): Boolean {
        return ui.cards.isEmpty()
    }
}
