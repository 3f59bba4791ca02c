/*
 * Reads the stored document text from the repository, returning an empty string when none is
 * stored.
 */
package checkout.document

import app.document.DocumentRepository

internal class GetLastUsedDocument(
    private val documentRepository: DocumentRepository
) : LastUsedDocumentSource {
    override suspend fun invoke(): String {
        return documentRepository.getDocumentText().orEmpty()
    }
}
