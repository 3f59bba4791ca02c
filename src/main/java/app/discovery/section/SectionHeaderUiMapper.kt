/*
 * Contract for turning a raw header into a card, or null.
 */
package app.discovery.section

import app.card.core.Card2

interface SectionHeaderUiMapper {
    fun mapHeader(header: Any, baseImageUrl: String, sectionId: String): Card2?
}
