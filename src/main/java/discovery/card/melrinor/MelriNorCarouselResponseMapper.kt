/*
 * Turns a carousel card response into a MelriNorCarouselCardModel, or null when no item survives.
 * Each raw content entry is parsed to item data by CardDataParser and converted to an
 * ImageActionModel.WithTitle only if its action maps. The header is mapped separately. Every
 * dropped item and every empty result is reported to the ErrorLogger, keyed by card id, label and
 * section.
 */
package discovery.card.melrinor

import app.card.mapping.CardResponseMapper
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import domain.errors.CardEmptyException
import domain.errors.InvalidContentsException
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.mapping.ActionMapper
import app.cards.model.MelriNorCarouselCardModel
import app.ui.model.ImageActionModel
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import br.com.miretec.nortalin.data.response.card.MelriNorCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.MelriNorCarouselCardItemDataResponse

internal class MelriNorCarouselResponseMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val cardDataParser: CardDataParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper
) : CardResponseMapper<MelriNorCarouselCardResponse> {

    private fun MelriNorCarouselCardItemDataResponse.toCardModel(
        baseImageURL: String,
        cardType: String,
        cardTitle: String?
    ): ImageActionModel.WithTitle? {
        // The header title is passed to the action mapper along with the raw action. A missing raw
        // action and a mapping that returns null both drop the item.
        val action = action?.let { cardActionToUIMapper.mapFrom(it, cardTitle) }
        val card = if (action != null) {
            ImageActionModel.WithTitle(
                id = id,
                imageUrl = ImageUrl(baseImageURL, ImageUrlType.DefaultUrl(imageUrl), "backend"),
                contentDescription = contentDescription,
                action = action,
                title = title
            )
        } else {
            // A rejected item records both its id and its raw action under the card type.
            dynamicContentInvalidParamsStorage.addCardKey(cardType, id)
            dynamicContentInvalidParamsStorage.addCardKey(cardType, this.action.orEmpty())
            null
        }

        return card
    }

    override fun mapCard(
        cardResponse: MelriNorCarouselCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): MelriNorCarouselCardModel? {
        // Null entries and entries the parser rejects are skipped before conversion, so banners
        // holds only fully mapped items, in their original order.
        val banners = cardResponse.data.contents.filterNotNull().mapNotNull {
            cardDataParser.parseCardData(
                cardDataJson = it,
                classType = MelriNorCarouselCardItemDataResponse::class.java,
                cardContentKey = cardResponse.label
            )
        }.mapNotNull {
            it.toCardModel(baseImageUrl, cardResponse.label, cardResponse.data.header?.title)
        }

        val card = if (banners.isNotEmpty()) {
            MelriNorCarouselCardModel(
                id = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription,
                header = cardResponse.data.header.let {
                    if (it != null) cardHeaderResponseToModelMapper.map(
                        cardHeaderDataResponse = it, cardId = cardResponse.id, cardContentType = cardResponse.label
                    ) else null
                },
                mediumBanners = banners
            )
        } else {
            // This checks the raw list, not the filtered one. For example, contents [null,
            // unparsable] leaves banners empty but is non-empty here, so it is logged as
            // InvalidContentsException at the default level, while an empty list logs
            // CardEmptyException at Info.
            if (cardResponse.data.contents.isNotEmpty()) {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = InvalidContentsException
                )
            } else {
                dynamicContentInvalidParamsStorage.addCardError(
                    entryId = cardResponse.id,
                    cardType = cardResponse.label,
                    sectionId = sectionId,
                    throwable = CardEmptyException,
                    level = Severity.Info
                )
            }
            null
        }

        return card
    }
}
