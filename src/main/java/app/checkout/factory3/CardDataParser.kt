package app.checkout.factory3

/**
 * Class to parse the card response to a specific card model
 */
interface CardDataParser {

    /**
     * Parses the card [cardDataJson] to the specific [classType] model
     * The [cardContentKey] is used to log the necessary information if some error occurs
     */
    fun <T> parseCardData(
        cardDataJson: Any,
        classType: Class<T>,
        cardContentKey: String
    ): T?
}
