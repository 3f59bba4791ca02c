package app.validation2

/**
 * Contract for checking a document string; implementations define the format accepted.
 */
interface DocumentValidator {
    /**
     * Validates a document.
     *
     * @param document to validate
     * @return true for a valid document, false otherwise
     */
    fun isValidDocument(document: String): Boolean
}
