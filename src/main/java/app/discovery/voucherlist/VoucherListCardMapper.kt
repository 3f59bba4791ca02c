/*
 * Maps a voucher list card response to a VoucherListCardModel, or to null when no item survives.
 * mapCard builds the header, parses the optional empty-voucher payload and each content entry with
 * cardDataParser, and keeps only entries whose action the ActionMapper can map. Each dropped entry
 * logs the card id, its own id and its raw action through ErrorLogger.addCardKey. When no items
 * remain, the card is reported with addCardError, with an error type that depends on whether the
 * response had any contents, and null is returned.
 */
package app.discovery.voucherlist

import app.action.CardAction
import app.card.mapping.CardResponseMapper
import app.checkout.factory3.CardDataParser
import app.date.parseDate
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.ActionUIButtonModel
import app.ui.model.CardHeaderModel
import br.com.miretec.nortalin.data.response.card.data.voucher.list.VoucherCardTagResponse
import br.com.miretec.nortalin.data.response.card.data.voucher.list.VoucherEmptyCardItemDataResponse
import br.com.miretec.nortalin.data.response.card.data.voucher.list.VoucherListCardItemDataResponse
import br.com.miretec.nortalin.data.response.card.data.voucher.list.VoucherListCardResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException
import voucher4.VoucherEmptyCardItemModel
import voucher4.VoucherListCardItemModel
import voucher4.VoucherListCardModel
import voucher4.VoucherStyle
import voucher4.VoucherTagModel

class VoucherListCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardDataParser: CardDataParser,
) : CardResponseMapper<VoucherListCardResponse> {

    /**
     * Records one key per id, in the given order, all under the same card type.
     */
    private fun reportInvalidIds(cardType: String, vararg ids: String) {
        ids.forEach { id -> dynamicContentInvalidParamsStorage.addCardKey(cardType, id) }
    }

    /**
     * If contents existed but none survived parsing and action mapping, InvalidContentsException
     * is logged at the default level. If contents were empty, CardEmptyException is logged at Info
     * severity.
     */
    private fun reportInvalidCard(response: VoucherListCardResponse, sectionId: String) {
        if (response.data.contents.isNotEmpty()) {
            dynamicContentInvalidParamsStorage.addCardError(
                entryId = response.id,
                cardType = response.label,
                sectionId = sectionId,
                throwable = InvalidContentsException
            )
        } else {
            dynamicContentInvalidParamsStorage.addCardError(
                entryId = response.id,
                cardType = response.label,
                sectionId = sectionId,
                throwable = CardEmptyException,
                level = Severity.Info
            )
        }
    }

    /**
     * A button whose action cannot be mapped is dropped, but the item itself is still kept without
     * a button.
     */
    private fun mapButtonAction(response: VoucherListCardItemDataResponse) =
        response.button?.let { button ->
            cardActionToUIMapper.mapFrom(button.action)?.let { action ->
                ActionUIButtonModel(button.title, action)
            }
        }

    /**
     * Combines the shared base url with the response's image path as a DefaultUrl.
     */
    private fun buildImageModel(baseUrl: String, imageUrl: String): ImageUrl {
        return ImageUrl(
            baseUrl,
            ImageUrlType.DefaultUrl(imageUrl),
            "backend"
        )
    }

    private fun mapTag(
        tag: VoucherCardTagResponse?,
        baseUrl: String
    ): VoucherTagModel? {
        // Text and colors are copied unchanged; only an icon path that is present becomes an
        // ImageUrl.
        return if (tag != null) {
            VoucherTagModel(
                text = tag.text,
                textColor = tag.textColor,
                backgroundColor = tag.backgroundColor,
                iconUrl = tag.iconUrl?.let { buildImageModel(baseUrl, it) }
            )
        } else null
    }

    private fun buildCard(
        response: VoucherListCardResponse,
        header: CardHeaderModel,
        emptyCardItem: VoucherEmptyCardItemModel?,
        voucherCardItems: List<VoucherListCardItemModel>
    ): VoucherListCardModel {
        // When the response has no content description, the header title serves instead.
        val contentDescription = response.data.contentDescription ?: response.data.header.title
        return VoucherListCardModel(
            id = response.id,
            contentDescription = contentDescription,
            header = header,
            emptyVoucher = emptyCardItem,
            items = voucherCardItems
        )
    }

    private fun buildEmptyCardItem(
        response: VoucherEmptyCardItemDataResponse,
        baseImageUrl: String,
        action: CardAction
    ): VoucherEmptyCardItemModel =
        VoucherEmptyCardItemModel(
            id = response.id,
            contentDescription = response.contentDescription,
            style = VoucherStyle.parse(response.style),
            iconUrl = buildImageModel(baseImageUrl, response.iconUrl),
            title = response.title,
            action = action
        )

    /**
     * Style strings go through VoucherStyle.parse, expiresAt goes through parseDate, and null tags
     * are removed.
     */
    private fun buildCardItem(
        response: VoucherListCardItemDataResponse,
        baseImageUrl: String,
        action: CardAction,
        buttonAction: ActionUIButtonModel?
    ): VoucherListCardItemModel =
        VoucherListCardItemModel(
            id = response.id,
            action = action,
            button = buttonAction,
            contentDescription = response.contentDescription,
            style = VoucherStyle.parse(response.style),
            applyGrayFilter = response.applyGrayFilter,
            iconUrl = buildImageModel(baseImageUrl, response.iconUrl),
            title = response.title,
            expiresAt = response.expiresAt.parseDate(),
            ruleViolation = mapTag(response.ruleViolation, baseImageUrl),
            tags = response.tags.mapNotNull { mapTag(it, baseImageUrl) }
        )

    private fun mapEmptyCardItem(
        element: VoucherEmptyCardItemDataResponse,
        cardId: String,
        cardType: String,
        baseImageUrl: String
    ) : VoucherEmptyCardItemModel? {
        // The empty item is kept only when its action maps. Otherwise its ids and raw action are
        // logged and the card has no empty item.
        val emptyItemAction = cardActionToUIMapper.mapFrom(element.action)

        return if (emptyItemAction != null) {
            buildEmptyCardItem(element, baseImageUrl, emptyItemAction)
        } else {
            reportInvalidIds(cardType, cardId, element.id, element.action)
            null
        }
    }

    /**
     * mapNotNull keeps the surviving items in response order. Each rejected item logs the card id,
     * its own id and its raw action string.
     */
    private fun mapCardItems(
        items: List<VoucherListCardItemDataResponse>,
        cardId: String,
        cardType: String,
        baseImageUrl: String
    ): List<VoucherListCardItemModel> = items.mapNotNull { itemDataResponse ->
        cardActionToUIMapper.mapFrom(itemDataResponse.action)?.let { action ->
            buildCardItem(itemDataResponse, baseImageUrl, action, mapButtonAction(itemDataResponse))
        } ?: run {
            reportInvalidIds(cardType, cardId, itemDataResponse.id, itemDataResponse.action)
            null
        }
    }

    override fun mapCard(
        cardResponse: VoucherListCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): VoucherListCardModel? {
        val header = with(cardResponse.data.header) {
            CardHeaderModel(
                title = title,
                description = description,
                seeMoreAction = action?.let { cardActionToUIMapper.mapFrom(it) }
            )
        }
        // No payload, a payload that fails to parse, or an unmapped action each leaves the empty
        // item null; the card is still built without it.
        val headerEmptyCardItem = cardResponse.data.emptyVoucher
        val emptyCardItemDataResponse = headerEmptyCardItem
            ?.let { cardDataParser.parseCardData(it, VoucherEmptyCardItemDataResponse::class.java, cardResponse.label) }
            ?.let { mapEmptyCardItem(it, cardResponse.id, cardResponse.label, baseImageUrl) }

        // Entries that fail to parse are dropped here without an addCardKey entry and are not
        // counted as items.
        val items = cardResponse.data.contents
            .mapNotNull { cardDataParser.parseCardData(it, VoucherListCardItemDataResponse::class.java, cardResponse.label) }
        val itemModels = mapCardItems(items, cardResponse.id, cardResponse.label, baseImageUrl)

        // For example, three contents where one fails to parse and two have unmapped actions give
        // zero models. The card is then reported with InvalidContentsException, because contents
        // was not empty, and null is returned.
        return if (itemModels.isNotEmpty()) {
            buildCard(
                cardResponse,
                header = header,
                emptyCardItem = emptyCardItemDataResponse,
                itemModels
            )
        } else {
            reportInvalidCard(cardResponse, sectionId)
            null
        }
    }
}
