/*
 * Copies the response id and the data's isSticky, contentDescription and description one to one
 * into SimpleSectionHeaderModel, without applying defaults.
 */
package app.discovery.header

import app.filter5.SimpleSectionHeaderModel
import br.com.miretec.nortalin.data.response.section.header.SimpleSectionHeaderResponse

internal class SimpleSectionHeaderMapper {
    fun map(from: SimpleSectionHeaderResponse): SimpleSectionHeaderModel {
        return SimpleSectionHeaderModel(
            id = from.id,
            isSticky = from.data.isSticky,
            contentDescription = from.data.contentDescription,
            description = from.data.description
        )
    }
}
