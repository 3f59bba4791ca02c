package app.discovery.moshi

import app.section.model.SectionHeaderType
import br.com.miretec.nortalin.data.response.section.header.OperationHeaderResponse
import br.com.miretec.nortalin.data.response.section.header.SectionHeaderResponse
import br.com.miretec.nortalin.data.response.section.header.SimpleSectionHeaderResponse
import com.squareup.moshi.JsonAdapter

object SectionHeaderTypes {

    /**
     * Registers the polymorphic header subtypes, choosing each by the "headerType" field; a header
     * type with no registered subtype here cannot be mapped to a response class.
     */
    fun headerFactory(): JsonAdapter.Factory = ka1.a_2.g
        .a(SectionHeaderResponse::class.java, "headerType")
        .c(OperationHeaderResponse::class.java, SectionHeaderType.OperationHeader.type)
        .c(SimpleSectionHeaderResponse::class.java, SectionHeaderType.SimpleSectionHeader.type)

}
