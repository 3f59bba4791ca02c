/*
 * Maps a grouped-carousel card response to a card model, or to null when nothing usable remains.
 * Each raw content entry is parsed through cardDataParser, and entries it returns null for are
 * dropped. The survivors go through CarouselCardContentMapper, which drops more. If at least one
 * content model survives, the card model is built with the mapped header; otherwise an Info-level
 * CardEmptyException is logged and null is returned.
 */
package app.evdador

import app.base.ItemSummary
import app.cards.model.MerchantGroupedCarouselCardModel
import app.card.mapping.CardResponseMapper
import app.checkout.factory3.CardDataParser
import app.nortalin.mapping.CardHeaderMapper
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import br.com.miretec.nortalin.data.response.card.MerchantGroupedCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.MerchantGroupedCarouselCardContentResponse
import domain.errors.CardEmptyException

internal class GroupedCarouselCardMapper(
        private val cardDataParser: CardDataParser,
        private val dynamicContentInvalidParamsStorage: ErrorLogger,
        private val cardHeaderResponseToModelMapper: CardHeaderMapper,
        private val cardContentMapper: CarouselCardContentMapper
) : CardResponseMapper<MerchantGroupedCarouselCardResponse>{

    /**
     * Always returns null, so the else branch of mapCard can end with this call.
     */
    private fun logInvalidCard(
            cardId: String,
            cardType: String,
            sectionId: String
    ): ItemSummary? {
        dynamicContentInvalidParamsStorage.addCardError(
                entryId = cardId,
                sectionId = sectionId,
                cardType = cardType,
                throwable = CardEmptyException,
                level = Severity.Info
        )

        return null
    }

    override fun mapCard(
            cardResponse: MerchantGroupedCarouselCardResponse,
            baseImageUrl: String,
            sectionId: String
    ): ItemSummary? {
        // The card label serves as the parse key for every content entry.
        val items = cardResponse.data.contents.mapNotNull { current ->
            cardDataParser.parseCardData(
                cardDataJson = current,
                classType = MerchantGroupedCarouselCardContentResponse::class.java,
                cardContentKey = cardResponse.label
            )
        }

        // The header is mapped with the card id and label. A missing header gives a null header
        // rather than a dropped card.
        val header = cardResponse.data.header?.let { cardHeaderResponseToModelMapper.map(it, cardResponse.id, cardResponse.label) }

        // The raw header title is passed as context to each content, so its item actions are
        // mapped with the section title.
        val content = items.mapNotNull { item ->
            cardContentMapper.mapGroupedCarousel(item, baseImageUrl, cardResponse.label, cardResponse.data.header?.title)
        }

        return if (content.isNotEmpty()) {
            MerchantGroupedCarouselCardModel(
                    id = cardResponse.id,
                    contentDescription = cardResponse.data.contentDescription,
                    header = header,
                    content = content
            )
        } else {
            logInvalidCard(cardResponse.id, cardResponse.label, sectionId)
        }
    }
}
