/*
 * Suspending contract for saving and reading an optional suggestion mode string.
 */
package garnovan

interface ZaldeZaDataSource {

    suspend fun saveSuggestionMode(mode: String?)

    suspend fun getSuggestionMode(): String?
}
