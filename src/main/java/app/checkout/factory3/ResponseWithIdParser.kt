package app.checkout.factory3

/**
 * Class to parse an ID from a response received from the backend
 */
interface ResponseWithIdParser {

    /**
     * Extracts an id from [valueObject]
     */
    fun extractId(valueObject: Any): String?
}
