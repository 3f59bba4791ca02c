/*
 * Saves a document by passing the string unchanged to the repository's submitDocument, without
 * checking it first.
 */
package checkout.document

import app.document.DocumentRepository

internal class SetDocumentUseCaseImpl(
    private val documentRepository: DocumentRepository
) : SetDocumentUseCase {
    override suspend fun invoke(document: String) {
        documentRepository.submitDocument(document)
    }
}
