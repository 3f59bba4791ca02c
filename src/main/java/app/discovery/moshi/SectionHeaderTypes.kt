/*
 * Builds a Moshi factory that decodes SectionHeaderResponse JSON into a subclass chosen by the
 * value of its "headerType" field.
 */
package app.discovery.moshi

import app.section.model.SectionHeaderType
import br.com.miretec.nortalin.data.response.section.header.OperationHeaderResponse
import br.com.miretec.nortalin.data.response.section.header.SectionHeaderResponse
import br.com.miretec.nortalin.data.response.section.header.SimpleSectionHeaderResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

object SectionHeaderTypes {

    /**
     * Labels come from SectionHeaderType; with no default set, a headerType matching neither label
     * makes decoding fail.
     */
    fun headerFactory(): JsonAdapter.Factory = PolymorphicJsonAdapterFactory
        .of(SectionHeaderResponse::class.java, "headerType")
        .withSubtype(OperationHeaderResponse::class.java, SectionHeaderType.OperationHeader.type)
        .withSubtype(SimpleSectionHeaderResponse::class.java, SectionHeaderType.SimpleSectionHeader.type)

}
