/*
 * Reads only the id of a raw backend value by converting it to a discovery identifier response.
 */
package app.checkout.factory3

import app.json.converter.JsonConverter
import br.com.miretec.cardstackplatform.card.data.model.response.DiscoveryIdentifierResponse

/**
 * Parser used to parse an id from a discovery response
 */
class DiscoveryIdentifierParser(
    private val moshiConverter: JsonConverter
) : ResponseWithIdParser {

    override fun extractId(valueObject: Any): String? {
        val response = moshiConverter.fromJsonValue(
            json = valueObject,
            classType = DiscoveryIdentifierResponse::class.java
        )

        // A null conversion result, or a response without an id, yields null.
        return response?.id
    }
}
