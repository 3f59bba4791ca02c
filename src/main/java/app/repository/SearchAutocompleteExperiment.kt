/*
 * Carries autocomplete experiment settings, all nullable; toString labels it
 * TextAndFiltersGroceriesSearchExperiment.
 */
package app.repository

data class SearchAutocompleteExperiment(
    val isEnabled: Boolean?,
    val variant: String?,
    val details: String?
) {
    override fun toString(): String =
        "TextAndFiltersGroceriesSearchExperiment(isEnabled=$isEnabled, variant=$variant, details=$details)"
}
