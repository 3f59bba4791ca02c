/*
 * Declares suspending lookups for grocery search settings: replacement terms, the per-merchant
 * autocomplete experiment, result size, minimum query length and enablement.
 */
package app.repository

interface GroceriesSearchConfigService {

    suspend fun getReplacementSuggestions(): List<String>

    suspend fun getSearchAutocompleteExperiment(merchantType: String?): SearchAutocompleteExperiment

    suspend fun getSearchAutocompleteSize(): Long

    suspend fun getSearchAutocompleteMinQueryLength(): Long

    suspend fun isSearchAutocompleteEnabled(): Boolean

}
