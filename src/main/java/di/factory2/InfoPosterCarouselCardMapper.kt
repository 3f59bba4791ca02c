/*
 * Turns an info poster carousel card response into an InfoPosterCarouselCardModel or null.
 * CardDataParser parses the raw contents, and InfoPosterCardMapper maps each parsed entry. The
 * card is built only if at least one entry survives both steps. Any other outcome goes through
 * handleInvalidCard.
 */
package di.factory2

import br.com.miretec.nortalin.data.response.card.InfoPosterCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.data.InfoPosterCarouselCardContentResponse
import app.nortalin.mapping.CardHeaderMapper
import app.checkout.factory3.CardDataParser
import app.factory.sync.ErrorLogger
import app.factory.sync.Severity
import app.cards.model.InfoPosterCarouselCardModel
import domain.errors.CardEmptyException
import app.card.mapping.CardResponseMapper

internal class InfoPosterCarouselCardMapper(
    private val cardContentMapper: InfoPosterCardMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger,
    private val cardHeaderResponseToModelMapper: CardHeaderMapper,
    private val cardDataParser: CardDataParser
) : CardResponseMapper<InfoPosterCarouselCardResponse> {

    /**
     * Logs CardEmptyException at Info whether the response had no contents or all of them were
     * rejected. It always returns null so that it can end the elvis chain in mapCard.
     */
    private fun handleInvalidCard(id: String, cardType: String, sectionId: String): InfoPosterCarouselCardModel? {
        dynamicContentInvalidParamsStorage.addCardError(id, cardType, sectionId, CardEmptyException, Severity.Info)
        return null
    }

    override fun mapCard(cardResponse: InfoPosterCarouselCardResponse, baseImageUrl: String, sectionId: String): InfoPosterCarouselCardModel? {
        val rawContents = cardResponse.data.contents
            .mapNotNull { cardDataParser.parseCardData(it, InfoPosterCarouselCardContentResponse::class.java, cardResponse.label) }

        // The header is mapped before the contents are checked, so its mapper runs even for cards
        // that end up dropped.
        val header = cardResponse.data.header?.let { header ->
            cardHeaderResponseToModelMapper.map(header, cardResponse.id, cardResponse.label)
        }

        // The header title, not the mapped header, is passed as the context title for each content
        // entry's action mapping.
        return rawContents.mapNotNull {
            cardContentMapper.mapCard(it, baseImageUrl, cardResponse.label, cardResponse.data.header?.title)
        }.takeIf { it.isNotEmpty() }?.let { contents ->
            InfoPosterCarouselCardModel(
                id = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription,
                header = header,
                content = contents
            )
        } ?: handleInvalidCard(cardResponse.id, cardResponse.label, sectionId)
    }
}
