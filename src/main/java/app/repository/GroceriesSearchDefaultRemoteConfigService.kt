/*
 * Answers the search config lookups by fetching a remote config object on every call, with nothing
 * cached between calls. Replacement terms come from the hot-terms config, where they are held as
 * one comma-separated string that is split into a list. All autocomplete values come from a second
 * config. In that config, the variant field holds a JSON object that maps merchant types to
 * variant names, and it is resolved against the caller's merchant type.
 */
package app.repository

import app.faster.FasterRemoteConfigService
import app.groceries.config.GroceriesHotTermsSearchDefault
import app.groceries.config.SearchAutocompleteInternalDefault
import app.json.converter.JsonConverter
import util.numeric.toLongOrZero

class GroceriesSearchDefaultRemoteConfigService(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val moshiConverter: JsonConverter
) : GroceriesSearchConfigService {

    private fun parseTerms(terms: String): List<String> {
        // Trimming happens after the split and empty pieces are kept, so "a, ,b" yields ["a", "",
        // "b"]. The isNotEmpty check makes an empty string give an empty list instead of [""].
        return if (terms.isNotEmpty()) terms.split(",").map { it.trim() } else emptyList()
    }

    override suspend fun getReplacementSuggestions(): List<String> {
        val groceriesHotTermsSearchFaster =
            fasterRemoteConfigService.getConfigSuspend(GroceriesHotTermsSearchDefault())
        // A missing terms value also yields an empty list.
        return groceriesHotTermsSearchFaster.terms?.let { parseTerms(it) } ?: emptyList()
    }

    override suspend fun getSearchAutocompleteExperiment(merchantType: String?): SearchAutocompleteExperiment {
        val config =
            fasterRemoteConfigService.getConfigSuspend(SearchAutocompleteInternalDefault())

        return SearchAutocompleteExperiment(
            isEnabled = config.enabled,
            variant = resolveVariant(config.experiment_variant, merchantType),
            details = config.experiment_details
        )
    }

    override suspend fun getSearchAutocompleteSize(): Long {
        val config =
            fasterRemoteConfigService.getConfigSuspend(SearchAutocompleteInternalDefault())
        return config.size.toLongOrZero()
    }

    override suspend fun getSearchAutocompleteMinQueryLength(): Long {
        val config =
            fasterRemoteConfigService.getConfigSuspend(SearchAutocompleteInternalDefault())
        return config.min_char_threshold.toLongOrZero()
    }

    /**
     * Picks the variant whose key matches the merchant type (case-insensitive),
     * falling back to "default" when none matches.
     */
    private fun resolveVariant(variantTemplate: String?, merchantType: String?): String {
        val variantMap = moshiConverter.fromJsonObject(variantTemplate.orEmpty(), String::class.java, String::class.java)
        val filteredVariant = variantMap?.filterKeys {
            // A null merchant type compares as the empty string, so it only matches an empty key.
            // ROOT locale keeps lowercasing independent of the device language; for example, key
            // "Grocery" matches merchant type "GROCERY".
            it.lowercase(java.util.Locale.ROOT) == (merchantType?.lowercase(java.util.Locale.ROOT)
                .orEmpty())
        }
        // If several keys differ only by case, the first in the map's iteration order wins. An
        // unmatched type or a null map gives "default".
        return filteredVariant?.values?.firstOrNull() ?: "default"
    }

    override suspend fun isSearchAutocompleteEnabled(): Boolean {
        val config =
            fasterRemoteConfigService.getConfigSuspend(SearchAutocompleteInternalDefault())
        return config.enabled
    }
}
