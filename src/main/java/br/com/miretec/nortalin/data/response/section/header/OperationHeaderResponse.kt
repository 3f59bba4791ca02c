package br.com.miretec.nortalin.data.response.section.header

import br.com.miretec.nortalin.data.response.section.header.operation.OperationHeaderDataResponse
import com.squareup.moshi.JsonClass

/**
 * A header of filter and sort operations; its raw operations are parsed one by one later.
 */
@JsonClass(generateAdapter = true)
data class OperationHeaderResponse(
    override val id: String,
    val data: OperationHeaderDataResponse
) : SectionHeaderResponse()
