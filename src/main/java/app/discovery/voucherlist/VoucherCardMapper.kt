/*
 * Converts a VoucherListCardModel into a list holding a single VoucherListCard for display,
 * copying the header, the optional empty item and the items into UI types. Items keep their order,
 * and each item's index becomes the position recorded in its click analytics data.
 */
package app.discovery.voucherlist

import app.action2.CardContentClickAction
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.carousel3.CarouselHeader
import app.ui.model.CardHeaderModel
import voucher4.VoucherEmptyCardItemModel
import voucher4.VoucherListCardItemModel
import voucher4.VoucherListCardModel
import voucher4.VoucherTagModel
import voucherlist.VoucherListCard
import voucherlist.VoucherListCardData
import voucherlist.VoucherListCardEmptyItem
import voucherlist.VoucherListCardItem
import voucherlist.VoucherListCardItemTag

class VoucherCardMapper() : CardModelMapper<VoucherListCardModel> {

    /**
     * A null model maps to null, so the card's emptyItem is null when no empty voucher was
     * provided.
     */
    private fun VoucherEmptyCardItemModel?.mapCardAction(): VoucherListCardEmptyItem? {
        val item = this ?: return null
        return with(item) {
            VoucherListCardEmptyItem(
                id = id,
                contentDescription = contentDescription,
                style = style,
                iconUrl = iconUrl,
                title = title,
                action = action
            )
        }
    }

    private fun CardHeaderModel.mapHeader(): CarouselHeader = CarouselHeader(
        title,
        description,
        seeMoreAction
    )

    /**
     * cardId and sectionId come from the parent card and are stored only in the analytics data,
     * together with the item's index.
     */
    private fun VoucherListCardItemModel.mapCard(
        cardId: String,
        sectionId: String,
        position: Int
    ): VoucherListCardItem {
        val self = this
        val localTags = mutableListOf<VoucherListCardItemTag?>()

        // mapTag returns null only for a null tag, and such entries are removed by filterNotNull
        // when the item is built.
        self.tags.forEach { localTags.add(it.mapTag()) }

        // position is the item's index in the list, so the third item records 2; action records
        // only the action's type.
        val categoryData = CardContentClickAction(
            id = self.id,
            action = self.action.actionType,
            position = position,
            cardId = cardId,
            sectionId = sectionId,
        )
        return VoucherListCardItem(
            id = id,
            button = button,
            action = action,
            contentDescription = contentDescription,
            style = style,
            applyGrayFilter = applyGrayFilter,
            iconUrl = iconUrl,
            title = title,
            expiresAt = expiresAt,
            ruleViolation = ruleViolation.mapTag(),
            tags = localTags.filterNotNull(),
            cardClickAnalytics = categoryData
        )
    }

    private fun VoucherTagModel?.mapTag(): VoucherListCardItemTag? {
        return if (this != null) {
            VoucherListCardItemTag(
                text = text,
                textColor = textColor,
                backgroundColor = backgroundColor,
                iconUrl = iconUrl
            )
        } else {
            null
        }
    }

    override fun map(from: VoucherListCardModel, sectionId: String?): List<Card2> {
        val id = from.id
        // When the model has no content description, the header title is used for accessibility
        // instead.
        val cardContentDescription = from.contentDescription ?: from.header.title
        val carousel = from.header.mapHeader()
        val emptyCard = from.emptyVoucher.mapCardAction()
        // A null sectionId becomes an empty string in each item's analytics, while the card itself
        // keeps the nullable value.
        val cards: List<VoucherListCardItem> =
            from.items.mapIndexed { index, item -> item.mapCard(from.id, sectionId.orEmpty(), index) }

        val data = VoucherListCardData(
            contentDescription = cardContentDescription,
            header = carousel,
            emptyItem = emptyCard,
            items = cards
        )

        return listOf(
            VoucherListCard(
                cardId = id,
                sectionId = sectionId,
                content = data
            )
        )
    }
}
