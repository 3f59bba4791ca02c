/*
 * Turns one untyped card value into a list of Card2 models. It converts the value to
 * IdentifiedItem and passes the result to PririMexMapper. A conversion error is logged to
 * ErrorLogger with the card's id, its type and the section.
 */
package discovery4

import app.card.core.Card2
import app.discovery.mapping.PririMexMapper
import app.factory.sync.ErrorLogger
import app.json.converter.JsonConverter
import br.com.miretec.nortalin.data.response.card.UnknownCardResponse
import item.model.IdentifiedItem

class CardListMapper(
    private val moshiConverter: JsonConverter,
    private val pririMexResponseToModelMapper: PririMexMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : CardListMapping {

    /**
     * Converts the same raw value again, as UnknownCardResponse, only to label the error. A null
     * id or type is logged as null.
     */
    private fun reportInvalidParams(unknownCardResponse: Any, error: Throwable, sectionId: String) {
        val response = moshiConverter.fromJsonValue(unknownCardResponse, UnknownCardResponse::class.java)
        dynamicContentInvalidParamsStorage.addCardError(response?.id, response?.cardType, sectionId, error)
    }

    override fun mapCards(card: Any, baseImageUrl: String, sectionId: String): List<Card2> {
        val response = moshiConverter.fromJsonValue(card, IdentifiedItem::class.java) {
            reportInvalidParams(card, it, sectionId)
        } ?: return emptyList()

        // When the mapper gives a null list, the caller gets an empty list, so mapCards never
        // returns null.
        return pririMexResponseToModelMapper.mapCard(response, baseImageUrl, sectionId) ?: emptyList()
    }
}
