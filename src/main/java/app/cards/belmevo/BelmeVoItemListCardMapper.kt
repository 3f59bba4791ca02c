/*
 * Converts a list-card response into a BelmeVoItemListCardModel in two filtering stages, and
 * returns null when nothing survives them. First, raw content entries are parsed into item
 * responses, and any entry the parser returns null for is dropped. Then mapContents keeps only
 * items whose action maps to a UI action. If at least one item remains, the model is built with an
 * optional mapped header. If none remain, a card error goes to the ErrorLogger and the result is
 * null.
 */
package app.cards.belmevo

import app.card.mapping.CardResponseMapper
import app.cards.model.BelmeVoItemListCardModel
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.ui.model.BelmeVoItemCardContentModel
import br.com.miretec.nortalin.data.response.card.BelmeVoItemListCardResponse
import br.com.miretec.nortalin.data.response.card.data.BelmeVoListItemCardDataResponse
import discovery.card2.CatalogCardDataMapper
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

class BelmeVoItemListCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val belmeVoListItemResponseToModelMapper: CatalogCardDataMapper,
) : CardResponseMapper<BelmeVoItemListCardResponse> {

    private fun mapContents(
        contents: List<BelmeVoListItemCardDataResponse>,
        baseImageUrl: String,
        cardType: String
    ): List<BelmeVoItemCardContentModel> {

        val mappedContents = mutableListOf<BelmeVoItemCardContentModel>()

        contents.forEach { response ->

            val action = cardActionToUIMapper.mapFrom(response.action)

            val item = if (action != null) {
                belmeVoListItemResponseToModelMapper.map(
                    from = response,
                    baseImageUrl = baseImageUrl,
                    action = action
                )
            } else {
                // Items without a usable action are skipped and reported.
                null.also {
                    // Records the item's id and then its raw action as card keys under the card's
                    // label; the item itself is not added.
                    dynamicContentInvalidParamsStorage.addCardKey(cardType, response.id)
                    dynamicContentInvalidParamsStorage.addCardKey(cardType, response.action)
                }
            }
            // Only non-null items are added, in input order, so the result can be shorter than
            // contents or empty.
            item?.let { mappedContents.add(it) }
        }

        return mappedContents
    }

    override fun mapCard(
        cardResponse: BelmeVoItemListCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): BelmeVoItemListCardModel? {

        var mappedCard: BelmeVoItemListCardModel? = null

        val contentsResponse = cardResponse.data.contents

        // Entries the parser returns null for are dropped here without any report from this
        // method; cardResponse.label is passed as the content key.
        val mappedCardData = contentsResponse.mapNotNull {
            cardDataParser.parseCardData(
                cardDataJson = it,
                classType = BelmeVoListItemCardDataResponse::class.java,
                cardContentKey = cardResponse.label
            )
        }

        val contentModelList = mapContents(
            contents = mappedCardData,
            baseImageUrl = baseImageUrl,
            cardType = cardResponse.label
        )

        // The header is mapped only in this branch, so a card with no valid items never has its
        // header mapped.
        if (contentModelList.isNotEmpty()) {
            mappedCard = BelmeVoItemListCardModel(
                id = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription,
                header = cardResponse.data.header?.let { headerResponse ->
                    cardHeaderResponseToModelMapper.map(
                        cardHeaderDataResponse = headerResponse,
                        cardId = cardResponse.id,
                        cardContentType = cardResponse.label
                    )
                },
                content = contentModelList
            )
        } else {

            // This checks the raw contents, not the parsed ones. Three raw entries that all fail
            // parsing or lack an action give InvalidContentsException, while zero raw entries give
            // CardEmptyException.
            if (cardResponse.data.contents.isNotEmpty()) {
                dynamicContentInvalidParamsStorage.addCardError(
                    cardResponse.id,
                    cardResponse.label,
                    sectionId,
                    InvalidContentsException
                )
            } else {
                // An empty card is logged with Severity.Info, while the invalid-contents branch
                // passes no severity.
                dynamicContentInvalidParamsStorage.addCardError(
                    cardResponse.id,
                    cardResponse.label,
                    sectionId,
                    CardEmptyException,
                    Severity.Info
                )
            }
        }

        // Null whenever no item survived; the matching error has already been recorded above.
        return mappedCard
    }

}
