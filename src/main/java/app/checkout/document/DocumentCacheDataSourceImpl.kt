/*
 * Keeps the last used document in the injected SharedPreferences under one fixed key, switching to
 * the I/O dispatcher for every read and write.
 */
package app.checkout.document

import android.content.SharedPreferences
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

internal class DocumentCacheDataSourceImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val checkoutPreferences: SharedPreferences
) : DocumentCacheDataSource {

    override suspend fun saveLastUsedDocument(document: String?) {
        withContext(dispatcherProvider.ioDispatcher) {
            // Passing null removes the key; apply() writes to disk asynchronously.
            checkoutPreferences.edit().putString(LAST_USED_DOCUMENT_KEY, document).apply()
        }
    }

    override suspend fun getLastUsedDocument(): String? {
        return withContext(dispatcherProvider.ioDispatcher) {
            // An unset key yields an empty string.
            checkoutPreferences.getString(LAST_USED_DOCUMENT_KEY, "")
        }
    }

    companion object {
        private const val LAST_USED_DOCUMENT_KEY = "last_used_document"
    }
}
