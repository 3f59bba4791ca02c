/*
 * Contract for turning one operation header into a card for a given section.
 */
package app.filter.mapper

import app.card.core.Card2
import app.filter5.OperationHeaderModel

interface SectionMapper {
    fun toSection(operationHeader: OperationHeaderModel, sectionId: String): Card2
}
