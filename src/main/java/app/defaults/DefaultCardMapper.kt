/*
 * Builds a section header card from the model, copying the description and accessibility text into
 * the card data.
 */
package app.defaults

import app.card.core.Card
import app.filter5.SimpleSectionHeaderModel
import section.card.SimpleSectionHeaderCard
import section.card.SimpleSectionHeaderCardData

class DefaultCardMapper : CardMapper {

    /**
     * The model id fills both of the first two constructor arguments.
     */
    override fun map(from: SimpleSectionHeaderModel): Card =
        SimpleSectionHeaderCard(
            from.id,
            from.id,
            SimpleSectionHeaderCardData(
                description = from.description,
                contentDescription = from.contentDescription,
            ),
        )
}
