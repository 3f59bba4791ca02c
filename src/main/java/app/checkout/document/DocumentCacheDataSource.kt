/*
 * Suspending contract to save and read back the last used document.
 */
package app.checkout.document

interface DocumentCacheDataSource {

    suspend fun saveLastUsedDocument(document: String?)

    suspend fun getLastUsedDocument(): String?
}
