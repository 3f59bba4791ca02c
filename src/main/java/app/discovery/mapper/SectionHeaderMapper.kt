/*
 * Turns a section header response into a HeaderModel2 by choosing, from the response's concrete
 * type, one of two injected mappers.
 */
package app.discovery.mapper

import app.filter5.HeaderModel2
import app.discovery.header.OperationHeaderMapper
import app.discovery.header.SimpleSectionHeaderMapper
import br.com.miretec.nortalin.data.response.section.header.OperationHeaderResponse
import br.com.miretec.nortalin.data.response.section.header.SectionHeaderResponse
import br.com.miretec.nortalin.data.response.section.header.SimpleSectionHeaderResponse

internal class SectionHeaderMapper constructor(
    private val operationHeaderResponseMapper: OperationHeaderMapper,
    private val simpleSectionHeaderResponseMapper: SimpleSectionHeaderMapper
) {
    fun mapHeader(from: SectionHeaderResponse, baseImageUrl: String): HeaderModel2? {
        // The when has no else branch, so SectionHeaderResponse's subtypes must be exactly these
        // two for it to compile, and a new subtype needs a new branch here. Only the operation
        // header is given baseImageUrl.
        return when (from) {
            is OperationHeaderResponse -> operationHeaderResponseMapper.map(from, baseImageUrl)
            is SimpleSectionHeaderResponse -> simpleSectionHeaderResponseMapper.map(from)
        }
    }
}
