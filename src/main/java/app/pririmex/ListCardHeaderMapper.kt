package app.pririmex

import app.action2.CardContentClickAction
import app.card.metadata.CardMetadata
import app.ui.model.CardHeaderModel
import simpleheader.SimpleHeaderCard
import simpleheader.SimpleHeaderCardData

class ListCardHeaderMapper {

    /**
     * totalItems is always 0. footerScheme becomes empty when there is no see-more action.
     */
    private fun buildCardInfo(sectionId: String, simpleHeaderData: CardHeaderModel): CardMetadata =
        CardMetadata(
            id = sectionId,
            totalItems = 0,
            footerScheme = simpleHeaderData.seeMoreAction?.actionScheme ?: ""
        )

    fun createCard(
        cardId: String,
        sectionId: String?,
        header: CardHeaderModel,
        contentDescription: String?
    ): SimpleHeaderCard {
        return SimpleHeaderCard(
            id = cardId,
            parentId = sectionId,
            cardInfo = buildCardInfo(
                sectionId = cardId,
                simpleHeaderData = header
            ),
            cardData = with(header) {
                SimpleHeaderCardData(
                    title = title,
                    subtitle = description,
                    action = seeMoreAction,
                    contentDescription = contentDescription,
                    cardClickAnalytics = CardContentClickAction(
                        deepLink = "",
                        cardId = cardId,
                        groupId = sectionId,
                        groupCount = 0,
                        schemeUrl = seeMoreAction?.actionScheme ?: "",
                        context = "see more"
                    )
                )
            }
        )
    }

    companion object
}
