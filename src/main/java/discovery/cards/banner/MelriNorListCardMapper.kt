/*
 * Converts a list card response into a model holding at most four image banners, or returns null
 * after recording an error. Each non-null content entry is parsed by the card data parser and
 * becomes a banner only when its action maps to a UI action. Rejected entries have their keys
 * recorded in the error logger. The result tells apart a card whose entries are all unusable
 * (invalid contents) from one with no entries at all (empty card, logged at Info level).
 */
package discovery.cards.banner

import app.checkout.factory3.CardDataParser
import app.cards.model.MelriNorListCardModel
import app.card.mapping.CardResponseMapper
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.ImageActionModel
import br.com.miretec.nortalin.data.response.card.MelriNorListCardResponse
import br.com.miretec.nortalin.data.response.card.data.MelriNorCardDataResponse
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException

/**
 * Mapper for [MelriNorListCardResponse] into corresponding [MelriNorListCardModel].
 */
internal class MelriNorListCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
) : CardResponseMapper<MelriNorListCardResponse> {

    override fun mapCard(cardResponse: MelriNorListCardResponse, baseImageUrl: String, sectionId: String): MelriNorListCardModel? {
        // Entries are dropped at three points: null entries, entries the parser returns null for,
        // and entries whose action fails to map. take(4) runs after this filtering, so six entries
        // with two rejected still yield four banners.
        val banners = cardResponse.data.contents.mapNotNull { cardDataResponse ->
            cardDataResponse?.let { cardDataParser.parseCardData(
                it,
                MelriNorCardDataResponse::class.java,
                cardResponse.label,
            ) }
        }.mapNotNull { bannerData ->
            bannerData.toBannerData(baseImageUrl, cardResponse.label, cardResponse.data.header?.title)
        }.take(4)

        // The branch order matters: any usable banner wins, and only then are the raw contents
        // checked to choose which error to log.
        return when {
            banners.isNotEmpty() ->
                MelriNorListCardModel(
                    id = cardResponse.id,
                    contentDescription = cardResponse.data.contentDescription,
                    header = cardResponse.data.header?.let { cardHeaderResponseToModelMapper.map(it, cardResponse.id, cardResponse.label) },
                    banners = banners
                )
            // This counts raw contents including null entries, so a list holding only nulls is
            // reported as invalid contents, not as an empty card.
            cardResponse.data.contents.isNotEmpty() -> {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = InvalidContentsException
                )
                null
            }
            else -> {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = CardEmptyException,
                    level = Severity.Info
                )
                null
            }
        }
    }

    /**
     * The header title is passed to the action mapper as context. A banner is dropped when its
     * action is null or maps to null.
     */
    private fun MelriNorCardDataResponse.toBannerData(baseImageUrl: String, cardType: String, contextTitle: String?): ImageActionModel.ImageOnly? {
        val cardAction = action?.let { cardActionToUIMapper.mapFrom(it, contextTitle) }
        return if (cardAction != null) {
            ImageActionModel.ImageOnly(
                id = id,
                imageUrl = ImageUrl(
                    baseUrl = baseImageUrl,
                    imageUrlType = ImageUrlType.DefaultUrl(imageUrl),
                    provider = "backend"
                ),
                contentDescription = contentDescription,
                action = cardAction
            )
        } else {
            // Both the entry id and its raw action, or an empty string when absent, are recorded
            // under the card type.
            dynamicContentInvalidParamsStorage.addCardKey(cardType, id)
            dynamicContentInvalidParamsStorage.addCardKey(cardType, action.orEmpty())
            null
        }
    }
}
