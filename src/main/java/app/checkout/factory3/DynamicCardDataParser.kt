package app.checkout.factory3

import app.factory.sync.ErrorLogger
import app.json.converter.JsonConverter

/**
 * Class to parse the card response to a specific card model
 */
class DynamicCardDataParser(
    private val moshiConverter: JsonConverter,
    private val responseWithIdParserService: ResponseWithIdParser,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : CardDataParser {

    /**
     * Parses the card [cardDataJson] to the specific [classType] model
     * The [cardContentKey] is used to log the necessary information if some error occurs
     */
    override fun <T> parseCardData(
        cardDataJson: Any,
        classType: Class<T>,
        cardContentKey: String
    ): T? {
        // The callback runs only when conversion fails; the id is read from the same raw value so
        // the logged failure names the card that broke.
        return moshiConverter.fromJsonValue(
            json = cardDataJson,
            classType = classType,
            onError = { errorThrown ->
                val contentIdentifier = responseWithIdParserService.extractId(cardDataJson)
                dynamicContentInvalidParamsStorage.addCardFailure(
                    cardContentKey = cardContentKey,
                    id = contentIdentifier,
                    throwable = errorThrown
                )
            }
        )
    }
}
