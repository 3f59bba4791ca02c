package br.com.miretec.nortalin.data.response.section.header

import br.com.miretec.nortalin.data.response.section.header.showcase.SimpleSectionHeaderDataResponse
import com.squareup.moshi.JsonClass

/**
 * A plain text header of a section.
 */
@JsonClass(generateAdapter = true)
internal data class SimpleSectionHeaderResponse(
    override val id: String,
    val data: SimpleSectionHeaderDataResponse
) : SectionHeaderResponse()
