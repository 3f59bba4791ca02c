/*
 * Turns one wallet account carousel model into a single-element list of UI carousel cards,
 * converting each item and attaching click-analytics data to it. map wraps the whole carousel, and
 * toCardItem flattens each item's nullable text and balance fields to empty strings. The item's
 * list position is recorded for analytics. The section id stays nullable on the card itself but
 * becomes an empty string inside each item's analytics.
 */
package wallet.carousel

import wallet.accountscarousel.WalletAccountCarouselCard
import wallet.accountscarousel.WalletAccountCarouselCardData
import wallet.accountscarousel.WalletAccountCarouselItem
import wallet.accountscarousel.WalletBalance
import app.cards.mapping.CardModelMapper
import app.cards.model.WalletAccountCarouselCardModel
import app.action2.CardContentClickAction
import app.ui.model.WalletAccountCarouselItemDataModel

class CardCarouselSectionMapper : CardModelMapper<WalletAccountCarouselCardModel> {

    /**
     * The action is passed through unchanged, and its actionType is copied into the analytics.
     * Position comes from mapIndexed, so the first item reports 0.
     */
    private fun toCardItem(
        model: WalletAccountCarouselItemDataModel,
        cardId: String,
        sectionId: String,
        index: Int
    ): WalletAccountCarouselItem =
        WalletAccountCarouselItem(
            id = model.id,
            title = model.title.orEmpty(),
            description = model.description.orEmpty(),
            balance = WalletBalance(
                currency = model.balance?.currency.orEmpty(),
                value = model.balance?.value.orEmpty(),
                formattedValue = model.balance?.formattedValue.orEmpty()
            ),
            contentDescription = model.contentDescription.orEmpty(),
            action = model.action,
            cardClickAnalytics = CardContentClickAction(
                id = model.id,
                cardId = cardId,
                sectionId = sectionId,
                position = index,
                action = model.action.actionType
            )
        )

    /**
     * Always returns exactly one card, even when the model has no items, in which case the cards
     * list is empty.
     */
    override fun map(
        from: WalletAccountCarouselCardModel,
        sectionId: String?
    ): List<WalletAccountCarouselCard> =
        listOf(
            WalletAccountCarouselCard(
                cardId = from.id,
                content = WalletAccountCarouselCardData(
                    contentDescription = from.contentDescription,
                    cards = from.items.mapIndexed { i, item ->
                        toCardItem(item, from.id, sectionId.orEmpty(), i)
                    }
                ),
                sectionId = sectionId
            )
        )
}
