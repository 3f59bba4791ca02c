/*
 * Turns a card content model into display data. Both prices are formatted with the item's
 * currency. A click-analytics action records the item id, card, section, position and action type.
 */
package discovery.card2

import app.action2.CardContentClickAction
import app.belmevo.BelmeVoItemCardData
import app.ui.model.BelmeVoItemCardContentModel
import br.com.miretec.core.model.Prices

class CardContentMapper : CardContentFactory {

    override fun toCardContent(
        cardId: String,
        sectionId: String,
        index: Int,
        item: BelmeVoItemCardContentModel
    ): BelmeVoItemCardData {
        // The caller's index is stored unchanged as the analytics position. The item's own action
        // and its action type go into the display data and the analytics action respectively.
        return BelmeVoItemCardData(
            id = item.id,
            discountPercentage = item.discountPercentage,
            unitPrice = Prices.format(item.unitPrice, item.currency),
            subTitle = item.subTitle,
            title = item.title,
            originalUnitPrice = Prices.format(item.originalUnitPrice, item.currency),
            currency = item.currency,
            imageUrl = item.imageUrl,
            action = item.action,
            colorTheme = item.colorTheme,
            cardClickAnalytics = CardContentClickAction(
                id = item.id,
                cardId = cardId,
                sectionId = sectionId,
                position = index,
                action = item.action.actionType
            )
        )
    }

}
