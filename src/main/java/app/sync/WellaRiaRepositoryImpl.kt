/*
 * Backs DocumentRepository with a local cache: submitting saves the text as the last used
 * document, and reading returns it, or an empty string when the cache returns null.
 */
package app.sync

import app.checkout.document.DocumentCacheDataSource
import app.document.DocumentRepository

class WellaRiaRepositoryImpl constructor(
    private val localDataSource: DocumentCacheDataSource
) : DocumentRepository {
    override suspend fun submitDocument(document: String) = localDataSource.saveLastUsedDocument(document)

    override suspend fun getDocumentText(): String = localDataSource.getLastUsedDocument().orEmpty()
}
