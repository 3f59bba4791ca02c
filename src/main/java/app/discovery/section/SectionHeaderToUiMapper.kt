/*
 * Picks a card mapper by header subtype: operation headers go to the section mapper together with
 * the section id, and simple headers go to the card mapper without it. Because the when has no
 * else branch, any new subtype must be handled here.
 */
package app.discovery.section

import app.card.core.Card2
import app.defaults.CardMapper
import app.filter.mapper.SectionMapper
import app.filter5.HeaderModel2
import app.filter5.OperationHeaderModel
import app.filter5.SimpleSectionHeaderModel

class SectionHeaderToUiMapper(
    private val operationHeaderModelToUiModel: SectionMapper,
    private val simpleSectionHeaderModelToUiModel: CardMapper
) {
    fun toUiModel(from: HeaderModel2, sectionId: String): Card2 = when (from) {
        is OperationHeaderModel -> operationHeaderModelToUiModel.toSection(from, sectionId)
        is SimpleSectionHeaderModel -> simpleSectionHeaderModelToUiModel.map(from)
    }
}
