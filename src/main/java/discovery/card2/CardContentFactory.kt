/*
 * Contract for turning a card content model into display data tagged with its card, section and
 * position.
 */
package discovery.card2

import app.belmevo.BelmeVoItemCardData
import app.ui.model.BelmeVoItemCardContentModel

interface CardContentFactory {

    fun toCardContent(
        cardId: String,
        sectionId: String,
        index: Int,
        item: BelmeVoItemCardContentModel
    ): BelmeVoItemCardData
}
