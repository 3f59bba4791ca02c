/*
 * Holds an autocomplete experiment and the order in which its list sections appear.
 */
package search.experiment

import search.model2.TextAndFiltersSearchExperiment

data class AutocompleteExperimentConfig(
    val listOrder: List<ListSection>,
    val experiment: TextAndFiltersSearchExperiment
) {
    enum class ListSection {
        AUTOCOMPLETE,
        HISTORY,
        INTENTION
    }
}
