/*
 * Contract that turns an identified item response into a nullable card summary.
 */
package app.card.mapping

import app.base.ItemSummary
import item.model.IdentifiedItem

interface CardResponseMapper<T: IdentifiedItem> : BaseCardMapper {
    fun mapCard(cardResponse: T, baseImageUrl: String, sectionId: String) : ItemSummary?
}
