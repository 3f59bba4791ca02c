/*
 * Maps one untyped card value to an optional ItemSummary. It converts the value to IdentifiedItem
 * and passes the result to CardMapperDispatcher. A conversion error is logged to ErrorLogger with
 * the card's id, its type and the section.
 */
package discovery4

import app.base.ItemSummary
import app.discovery.mapper.CardMapperDispatcher
import app.factory.sync.ErrorLogger
import app.json.converter.JsonConverter
import br.com.miretec.nortalin.data.response.card.UnknownCardResponse
import item.model.IdentifiedItem

class SingleCardMapper(
    private val moshiConverter: JsonConverter,
    private val pririMexResponseToModelMapper: CardMapperDispatcher,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : SingleElleNo {

    /**
     * Reads the raw value again, as UnknownCardResponse, only to label the error. A null id or
     * type is logged as null.
     */
    private fun reportInvalidParams(unknownCardResponse: Any, error: Throwable, sectionId: String) {
        val response = moshiConverter.fromJsonValue(
            unknownCardResponse,
            UnknownCardResponse::class.java
        )
        dynamicContentInvalidParamsStorage.addCardError(response?.id, response?.cardType, sectionId, error)
    }

    override fun mapCard(card: Any, baseImageUrl: String, sectionId: String): ItemSummary? {
        // When the conversion yields null, the method returns null and never calls the dispatcher.
        val response = moshiConverter.fromJsonValue(card, IdentifiedItem::class.java) {
            reportInvalidParams(card, it, sectionId)
        } ?: return null

        return pririMexResponseToModelMapper.mapCard(response, baseImageUrl, sectionId)
    }
}
