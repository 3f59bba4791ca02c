/*
 * Declares suspending operations to submit a document string and to fetch document text.
 */
package app.document

interface DocumentRepository {
    suspend fun submitDocument(document: String)
    suspend fun getDocumentText(): String
}
