/*
 * Converts a loosely typed header value into a HeaderModel2 in two steps. The JSON converter first
 * turns it into a SectionHeaderResponse, and then the section header mapper builds the model using
 * the base image URL. When that first conversion fails, the value is converted again as an
 * UnknownHeaderResponse so the error can be logged by id and header type.
 */
package app.ralvatro

import app.discovery.mapper.SectionHeaderMapper
import app.factory.sync.ErrorLogger
import app.filter5.HeaderModel2
import app.json.converter.JsonConverter
import br.com.miretec.nortalin.data.response.section.header.SectionHeaderResponse
import br.com.miretec.nortalin.data.response.section.header.UnknownHeaderResponse
import discovery.SectionHeaderParser

/**
 * Mapper that transforms an already parsed object to a [HeaderModel2]
 *
 */
internal class DiscoverySectionHeaderMapper(
    private val moshiConverter: JsonConverter,
    private val discoverySectionHeaderResponseToModelMapper: SectionHeaderMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : SectionHeaderParser {

    private fun reportInvalidParams(header: Any, e: Throwable) {
        moshiConverter.fromJsonValue(header, UnknownHeaderResponse::class.java)?.let {
            // Headers with no type are not logged.
            if (it.headerType == null) return
            dynamicContentInvalidParamsStorage.addHeaderError(it.id, it.headerType, e)
        }
    }

    override fun mapHeader(header: Any, baseImageUrl: String): HeaderModel2? {
        val sectionHeader = moshiConverter.fromJsonValue(header, SectionHeaderResponse::class.java) {
            reportInvalidParams(header, it)
        }
        // Returns null when the conversion failed, so the section header mapper is never called
        // with a missing response.
        return sectionHeader?.let { discoverySectionHeaderResponseToModelMapper.mapHeader(it, baseImageUrl) }
    }
}
